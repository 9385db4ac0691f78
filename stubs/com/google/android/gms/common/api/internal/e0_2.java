// Stands in for androidx.core's font-request-failed runnable (renamed under Play services' internal package).
package com.google.android.gms.common.api.internal;

import shared.FontCallback;

public final class e0_2 implements Runnable {
    private final FontCallback callback;
    private final int reason;

    public e0_2(FontCallback callback, int reason, int kind) {
        this.callback = callback;
        this.reason = reason;
    }

    @Override
    public void run() {
        callback.onTypefaceRequestFailed(reason);
    }
}
