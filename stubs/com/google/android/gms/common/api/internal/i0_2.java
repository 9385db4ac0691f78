// Stands in for a handler-backed executor (renamed under Play services' internal package): runs each task on the handler.
package com.google.android.gms.common.api.internal;

import android.os.Handler;
import java.util.concurrent.Executor;

public final class i0_2 implements Executor {
    private final Handler handler;

    public i0_2(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
