package com.google.android.gms.games;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.g;
import com.google.android.gms.common.api.p;
import com.google.android.gms.common.api.t;
import com.google.android.gms.common.api.w;
import com.google.android.gms.common.api.x;

/**
 * Stand-in for a games request: it runs against the service (b), makes its result from a status
 * (a), and is its own pending result, handing the result to the callback once both are there.
 */
public abstract class e implements t {

    private w result;
    private x callback;

    protected e(p apiClient) {
    }

    public abstract w a(Status status);

    protected abstract void b(g service);

    public final void execute(g service) {
        b(service);
    }

    public final void deliver(w result) {
        this.result = result;
        if (callback != null) {
            callback.a(result);
        }
    }

    @Override
    public void a(x callback) {
        // Calls back at once when the result exists; the library posts the callback to a looper.
        this.callback = callback;
        if (result != null) {
            callback.a(result);
        }
    }
}
