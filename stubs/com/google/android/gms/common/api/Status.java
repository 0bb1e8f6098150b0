package com.google.android.gms.common.api;

/**
 * Stand-in for a result status: f is its code, 0 for success.
 */
public final class Status {

    private final int code;

    public Status(int code) {
        this.code = code;
    }

    public int f() {
        return code;
    }
}
