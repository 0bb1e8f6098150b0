package com.google.android.gms.internal;

import android.os.Parcel;

/**
 * Stand-in for the parcel writer of hl$b: version, status code, then the list.
 */
public final class od {

    static void a(hl$b result, Parcel parcel, int flags) {
        parcel.writeInt(result.c);
        parcel.writeInt(result.a == null ? 0 : result.a.f());
        parcel.writeList(result.b);
    }
}
