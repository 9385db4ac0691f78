/*
 * Builds MainActivity under Robolectric and checks that its Bridge belongs to it and that the
 * bridge's WebView is the first child of the activity's content frame.
 */
package com.jernung.writeit.kor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.ViewGroup;
import com.getcapacitor.Bridge;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsWithTheBridgeOverItsWebView() {
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = controller.get();
            Bridge bridge = activity.getBridge();
            assertSame(activity, bridge.getActivity());
            // android.R.id.content is the frame holding the view set as content, so child 0 is
            // that view.
            assertSame(bridge.getWebView(), ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
            assertEquals("WebView Shell", activity.getString(R.string.app_name));
        }
    }
}
