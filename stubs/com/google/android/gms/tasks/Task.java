// Stand-in for Google Play services Tasks (com.google.android.gms.tasks.Task): not served as a jar. A result that
// arrives later: it completes once, with a result or an exception, and then runs its completion listeners.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;

public class Task<TResult> {

    private boolean complete;
    private TResult result;
    private Exception exception;
    private final List<OnCompleteListener<TResult>> listeners = new ArrayList<>();

    Task() {}

    public boolean isComplete() {
        return complete;
    }

    public boolean isSuccessful() {
        return complete && exception == null;
    }

    /**
     * A failed task throws IllegalStateException here, where Play services throws
     * RuntimeExecutionException wrapping the task's exception.
     */
    public TResult getResult() {
        if (!complete) throw new IllegalStateException("Task is not yet complete");
        if (exception != null) throw new IllegalStateException("Task failed", exception);
        return result;
    }

    public Exception getException() {
        return exception;
    }

    /** Runs the listener when the task completes, at once if it already has. */
    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        // The listener runs here on the calling thread, or later on the thread that completes the
        // task, where Play services posts it to the main thread.
        if (complete) {
            listener.onComplete(this);
        } else {
            listeners.add(listener);
        }
        return this;
    }

    /** Whether the task was cancelled: nothing cancels one here. */
    public boolean isCanceled() {
        return false;
    }

    /** Runs the listener on the executor when the task completes. */
    public Task<TResult> addOnCompleteListener(java.util.concurrent.Executor executor, OnCompleteListener<TResult> listener) {
        return addOnCompleteListener(task -> executor.execute(() -> listener.onComplete(task)));
    }

    /**
     * When this task completes, the continuation runs on the executor; the task given back completes as the task the
     * continuation gives completes (or with what it throws).
     */
    public Task<Object> continueWithTask(java.util.concurrent.Executor executor, Continuation<TResult, ?> continuation) {
        TaskCompletionSource<Object> source = new TaskCompletionSource<>();
        addOnCompleteListener(done -> executor.execute(() -> {
            try {
                Object next = continuation.then(done);
                // A null from the continuation completes the task given back with null here, where
                // Play services fails it with a NullPointerException.
                if (next instanceof Task) {
                    ((Task<Object>) next).addOnCompleteListener(t -> {
                        if (t.getException() != null) source.setException(t.getException());
                        else source.setResult(t.getResult());
                    });
                } else {
                    source.setResult(next);
                }
            } catch (Exception e) {
                source.setException(e);
            }
        }));
        return source.getTask();
    }

    /** When this task completes, the continuation runs on the executor; its value (or what it throws) completes the task given back. */
    public Task<Object> continueWith(java.util.concurrent.Executor executor, Continuation<TResult, ?> continuation) {
        TaskCompletionSource<Object> source = new TaskCompletionSource<>();
        addOnCompleteListener(done -> executor.execute(() -> {
            try {
                source.setResult(continuation.then(done));
            } catch (Exception e) {
                source.setException(e);
            }
        }));
        return source.getTask();
    }

    /** Runs the listener with the result if the task succeeds. */
    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        // This listener also runs on the calling or completing thread, not on the main thread as
        // in Play services.
        return addOnCompleteListener(task -> {
            if (task.getException() == null) listener.onSuccess(task.getResult());
        });
    }

    /** Runs the listener with the exception if the task fails. */
    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        return addOnCompleteListener(task -> {
            if (task.getException() != null) listener.onFailure(task.getException());
        });
    }

    boolean complete(TResult result, Exception exception) {
        if (complete) return false;
        this.complete = true;
        this.result = result;
        this.exception = exception;
        for (OnCompleteListener<TResult> listener : new ArrayList<>(listeners)) {
            listener.onComplete(this);
        }
        listeners.clear();
        return true;
    }
}
