package com.google.android.gms.common.api;

/**
 * Stand-in for an API description: its client builder and key.
 */
public final class a {

    final h builder;
    final i key;

    public a(h builder, i key) {
        this.builder = builder;
        this.key = key;
    }
}
