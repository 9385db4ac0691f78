/*
 * Runnable that calls one of two static TestSuiteActivity hooks on the stored activity: kind 0
 * calls runScheduled, and any other kind calls runDeferred.
 */
package app.insets;

import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;

public final class ActivityRunnable implements Runnable {
    public final int kind;
    public final TestSuiteActivity activity;

    public ActivityRunnable(TestSuiteActivity testSuiteActivity, int i) {
        this.kind = i;
        this.activity = testSuiteActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                TestSuiteActivity.runScheduled(this.activity);
                return;
            default:
                TestSuiteActivity.runDeferred(this.activity);
                return;
        }
    }
}
