/*
 * Back-invoked callback that forwards every back gesture to the static
 * TestSuiteActivity.handleBack, which receives no activity or event argument.
 */
package app.insets;

import android.window.OnBackInvokedCallback;

import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;

public final class BackPressCallback implements OnBackInvokedCallback {
    public BackPressCallback() {
    }

    public final void onBackInvoked() {
        TestSuiteActivity.handleBack();
    }
}
