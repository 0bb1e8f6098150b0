package com.google.android.gms.common.api;

/**
 * Stand-in for an OAuth scope, named by its URL.
 */
public final class Scope {

    /**
     * With no equals here, scopes compare by identity, unlike the library, where equal URLs make
     * equal scopes.
     */
    final String url;

    public Scope(String url) {
        this.url = url;
    }
}
