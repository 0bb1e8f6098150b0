/*
 * Result carrying a Status and a list under a version code; parcel writing goes through a static
 * method on the CREATOR's class.
 */
package com.google.android.gms.internal;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.w;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.List;

public class hl$b implements w, SafeParcelable {
	public static final od CREATOR = new od();
	final int c;
	public Status a;
	public List b;

	public hl$b() {
		// Version code is fixed at 1; status and list stay null until assigned.
		c = 1;
	}

	hl$b(int versionCode, Status status, List list) {
		c = versionCode;
		a = status;
		b = list;
	}

	public Status b() {
		return a;
	}

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel parcel, int flags) {
		od.a(this, parcel, flags);
	}
}
