// Stand-in for IronSource's test-suite activity (com.ironsource.mediationsdk.testSuite.TestSuiteActivity; the ad SDK
// is not served and not rebuilt): a plain activity with the four entry points the adapters in app/insets call.
// Nothing here schedules test-suite work, so runScheduled, runDeferred and handleBack have nothing to run; insets are
// applied the platform's way.
package com.ironsource.mediationsdk.testSuite;

import android.app.Activity;
import android.view.View;
import android.view.WindowInsets;

public class TestSuiteActivity extends Activity {
    public static void runScheduled(TestSuiteActivity activity) {}

    public static void runDeferred(TestSuiteActivity activity) {}

    public static void handleBack() {}

    public static WindowInsets applyInsets(View view, WindowInsets insets) {
        return view.onApplyWindowInsets(insets);
    }
}
