// Stand-in for a completion listener under a renamed name (several lambdas merged into one class, picked by kind):
// not in the first commit. Kind 1, the only one named here, hands the review info task back to AppReview.
package com.google.firebase.storage;

import app.task2.m0_2;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import io.sysatix.capacitorjs.plugins.appreview.AppReview;
import io.sysatix.capacitorjs.plugins.appreview.interfaces.EmptyCallback;

public final class o_2 implements OnCompleteListener<rf.a_2> {

    private final AppReview appReview;
    private final m0_2 reviewManager;
    private final EmptyCallback callback;
    private final int kind;

    public o_2(AppReview appReview, m0_2 reviewManager, EmptyCallback callback, int kind) {
        this.appReview = appReview;
        this.reviewManager = reviewManager;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task<rf.a_2> task) {
        AppReview.onReviewFlowComplete(appReview, reviewManager, callback, task);
    }
}
