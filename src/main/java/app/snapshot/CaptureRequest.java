package app.snapshot;

import android.os.SystemClock;

import app.callbacks3.DispatchingCallback;

import app.runnable.CommandRunnable;

import app.ui.subscription.DispatchTask;

public final class CaptureRequest {
    public final String tag;
    public final String label;
    public final long timeoutMs;
    public DispatchTask layer;
    public DispatchingCallback primaryBuffer;
    public CommandRunnable task;
    public DispatchingCallback secondaryBuffer;
    public CaptureFinishTask listener;
    public String token;
    public long startUptime;
    public boolean cancelled;
    public boolean finished;
    public InvokeAction tree;

    public CaptureRequest(String tag, String label, long timeoutMs) {
        this.tag = tag;
        this.label = label;
        this.timeoutMs = timeoutMs;
        // uptimeMillis is monotonic and unaffected by wall-clock changes, so elapsed time measured
        // from startUptime cannot go backwards.
        startUptime = SystemClock.uptimeMillis();
    }
}
