/*
 * Implements n but declares no fields or methods of its own.
 */
package com.google.android.gms.games.internal.a;

public final class p implements com.google.android.gms.games.n {

}
