/*
 * Mutable record of one capture request. Tag, label and timeout are fixed at construction. The
 * tasks, buffers, listener, token, callbacks, cancel and finish flags and generation are left for
 * other code to fill in and update.
 */
package app.snapshot;

import android.os.SystemClock;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import org.json.JSONObject;

import app.ui.subscription.DispatchTask;

public final class CaptureRequest {
    public final String tag;
    public final String label;
    public final long timeoutMs;
    public DispatchTask layer;
    public Object primaryBuffer;
    public Runnable task;
    public Object secondaryBuffer;
    public CaptureFinishTask listener;
    public String token;
    public long startUptime;
    public boolean cancelled;
    public boolean finished;
    public Function0<?> tree;
    public Function1<JSONObject, Unit> resultCallback;
    public Function0<Unit> onCancel;
    public long generation;

    public CaptureRequest(String tag, String label, long timeoutMs) {
        this.tag = tag;
        this.label = label;
        this.timeoutMs = timeoutMs;
        // Taken from SystemClock.uptimeMillis, which wall-clock changes do not affect. Elapsed
        // time measured against timeoutMs therefore stays consistent.
        startUptime = SystemClock.uptimeMillis();
    }
}
