package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcelable;

/**
 * Stand-in for the Play services parcelable type.
 */
public interface SafeParcelable extends Parcelable {
}
