// Stand-in for Google Play services Tasks (com.google.android.gms.tasks.TaskCompletionSource): not served as a jar.
// The producer's side of a Task: whoever holds it completes the task.
package com.google.android.gms.tasks;

public class TaskCompletionSource<TResult> {

    private final Task<TResult> task = new Task<>();

    public Task<TResult> getTask() {
        return task;
    }

    public void setResult(TResult result) {
        // Throws IllegalStateException itself here, where Play services throws its subclass
        // DuplicateTaskCompletionException.
        if (!task.complete(result, null)) throw new IllegalStateException("Task is already complete");
    }

    /** Completes the task unless it is complete already; whether it did. */
    public boolean trySetResult(TResult result) {
        return task.complete(result, null);
    }

    public void setException(Exception exception) {
        if (!task.complete(null, exception)) throw new IllegalStateException("Task is already complete");
    }
}
