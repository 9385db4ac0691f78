// Stand-in for Google Play services Tasks' success continuation (not served as a jar): the next task made from a
// successful result.
package com.google.android.gms.tasks;

public interface SuccessContinuation<TResult, TContinuationResult> {
    Task<TContinuationResult> then(TResult result) throws Exception;
}
