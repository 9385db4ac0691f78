/*
 * Insets listener that passes each view and its insets to TestSuiteActivity.applyInsets and
 * returns its result unchanged, so that method decides how the insets are consumed.
 */
package app.insets;

import android.view.View;
import android.view.WindowInsets;

import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;

public final class InsetsListener implements View.OnApplyWindowInsetsListener {
    public InsetsListener() {
    }

    @Override // android.view.View.OnApplyWindowInsetsListener
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        return TestSuiteActivity.applyInsets(view, windowInsets);
    }
}
