package com.google.android.gms.plus;

/**
 * Stand-in for the Plus API's client builder (not served here).
 */
final class e implements com.google.android.gms.common.api.h {
}
