package com.google.android.gms.common.api;

/**
 * Stand-in for a service client that requests run against.
 */
public interface g {
}
