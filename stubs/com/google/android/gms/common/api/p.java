package com.google.android.gms.common.api;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.gms.games.internal.c_2;

/**
 * Stand-in for the Play services API client (not served here). Signing in is plain: connect()
 * succeeds while the device has a network and fails with status 7 (network error) when it has
 * none. Requests run at once against the in-memory games service that this client holds; while
 * the client is not connected they fail with status 4 (sign-in required).
 */
public class p {

    /** Told how each connect() ended. */
    public interface ConnectionCallbacks {

        void onConnected();

        void onConnectionFailed(int statusCode);
    }

    private final Context context;
    private final ConnectionCallbacks callbacks;
    private final c_2 games = new c_2();
    private boolean connected;

    public p(Context context, ConnectionCallbacks callbacks) {
        this.context = context;
        this.callbacks = callbacks;
    }

    /**
     * Calls back at once on the calling thread, unlike the library, where connect returns right
     * away and the callbacks come later on the main thread.
     */
    public void connect() {
        final NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        connected = network != null && network.isConnected();
        if (connected) {
            callbacks.onConnected();
        } else {
            callbacks.onConnectionFailed(7);
        }
    }

    public void disconnect() {
        connected = false;
    }

    public boolean isConnected() {
        return connected;
    }

    /** The games service behind this client. */
    public c_2 games() {
        return games;
    }

    /** Runs the request and returns it as its own pending result. */
    public t a(com.google.android.gms.games.e request) {
        if (connected) {
            request.execute(games);
        } else {
            request.deliver(request.a(new Status(4)));
        }
        return request;
    }
}
