/*
 * Bridges the task API's completion listener to an EmptyCallback. It holds the callback given at
 * construction and, once the review task completes, whether it succeeded or failed, passes both to
 * AppReview.onReviewFlowResult.
 */
package io.sysatix.capacitorjs.plugins.appreview;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import io.sysatix.capacitorjs.plugins.appreview.interfaces.EmptyCallback;

/**
 * Hands the finished review flow to AppReview, which tells the callback.
 */
public final class ReviewFlowListener implements OnCompleteListener<Void> {
    public final EmptyCallback callback;
    public final int kind;

    public ReviewFlowListener(final EmptyCallback callback, final int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task<Void> task) {
        AppReview.onReviewFlowResult(callback, task);
    }
}
