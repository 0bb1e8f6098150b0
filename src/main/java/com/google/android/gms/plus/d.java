/*
 * Collects static constants: an i, an h created as e, an a built from that h and i, two Scope
 * values from fixed scope strings, and five implementations from the internal package. Static
 * fields initialize in textual order, so c must stay below a and b or it would receive null.
 */
package com.google.android.gms.plus;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.a;
import com.google.android.gms.common.api.i;
import com.google.android.gms.internal.tn;
import com.google.android.gms.internal.to;
import com.google.android.gms.internal.tq;
import com.google.android.gms.internal.tr;
import com.google.android.gms.internal.ts;

public final class d {

    public static final i a = new i();
    static final com.google.android.gms.common.api.h b = new e();

    public static final a c = new a(b, a);

    public static final Scope d = new Scope("https://www.googleapis.com/auth/plus.login");

    public static final Scope e = new Scope("https://www.googleapis.com/auth/plus.me");

    public static final b f = new tr();

    public static final c g = new ts();

    public static final a_2 h = new tn();

    public static final h i = new tq();

    public static final g j = new to();
}
