// Stand-in for Google Play services Tasks (com.google.android.gms.tasks.Tasks): not served as a jar.
package com.google.android.gms.tasks;

public final class Tasks {

    private Tasks() {}

    public static <TResult> Task<TResult> forResult(TResult result) {
        TaskCompletionSource<TResult> source = new TaskCompletionSource<>();
        source.setResult(result);
        return source.getTask();
    }

    public static <TResult> Task<TResult> forException(Exception exception) {
        TaskCompletionSource<TResult> source = new TaskCompletionSource<>();
        source.setException(exception);
        return source.getTask();
    }

    /** A task that completes once every given task has; it fails with the first failure among them. */
    public static Task<Void> whenAll(Task<?>... tasks) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        int[] left = {tasks.length};
        if (tasks.length == 0) source.setResult(null);
        for (Task<?> task : tasks) {
            addListener(task, () -> {
                if (--left[0] > 0) return;
                // Fails with the first failing task's own exception, in argument order, where Play
                // services wraps a failure count in an ExecutionException.
                for (Task<?> t : tasks) {
                    if (t.getException() != null) {
                        source.setException(t.getException());
                        return;
                    }
                }
                source.setResult(null);
            });
        }
        return source.getTask();
    }

    /** A task that completes, successfully, with the given tasks once every one of them has completed. */
    public static Task<java.util.List<Task<?>>> whenAllComplete(Task<?>... tasks) {
        TaskCompletionSource<java.util.List<Task<?>>> source = new TaskCompletionSource<>();
        java.util.List<Task<?>> all = java.util.Arrays.asList(tasks);
        int[] left = {tasks.length};
        if (tasks.length == 0) source.setResult(all);
        for (Task<?> task : tasks) {
            addListener(task, () -> {
                if (--left[0] == 0) source.setResult(all);
            });
        }
        return source.getTask();
    }

    private static <T> void addListener(Task<T> task, Runnable done) {
        task.addOnCompleteListener(t -> done.run());
    }
}
