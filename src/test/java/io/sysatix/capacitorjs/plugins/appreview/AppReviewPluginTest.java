/*
 * Drives the app review plugin through MainActivity's bridge, the same way the web layer reaches
 * it. The handler records each resolution or rejection as a string for comparison. openAppStore
 * sends a market intent for the app's own package to the store package named by appId. When
 * nothing handles that intent, it falls back to the store's web page with no package set.
 * requestReview is rejected when no review service is present, as in the test environment.
 */
package io.sysatix.capacitorjs.plugins.appreview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import com.getcapacitor.JSObject;
import com.getcapacitor.b0_2;
import com.jernung.writeit.kor.MainActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppReviewPluginTest {

    private final List<String> answers = new ArrayList<>();

    private final b0_2.Handler handler = new b0_2.Handler() {
        @Override
        public void resolved(b0_2 call, JSObject data) {
            // A resolution with no data prints as "resolved null".
            answers.add("resolved " + data);
        }

        @Override
        public void rejected(b0_2 call, String message, String code, Exception exception, JSObject data) {
            answers.add("rejected " + message);
        }
    };

    @Test
    public void opensTheStorePageOfThisAppInTheAppNamed() {
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = controller.get();
            // appId names the store app that should open the page; the page itself is for this
            // app's own package.
            activity.getBridge().call("AppReview", "openAppStore", new JSObject().put("appId", "com.android.vending"), handler);

            Intent sent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, sent.getAction());
            assertEquals("market://details?id=com.jernung.writeit.kor", sent.getDataString());
            assertEquals("com.android.vending", sent.getPackage());
            // The call resolves without data once the intent has been started.
            assertEquals(List.of("resolved null"), answers);
        }
    }

    @Test
    public void fallsBackToTheWebPageWhenNoStoreHandlesTheIntent() {
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = controller.get();
            // With activity checking on, starting an intent that nothing resolves throws, so the
            // market intent fails and the fallback is used.
            shadowOf(activity.getApplication()).checkActivities(true);
            Intent web = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.jernung.writeit.kor"));
            ResolveInfo browser = new ResolveInfo();
            browser.activityInfo = new ActivityInfo();
            browser.activityInfo.packageName = "browser";
            browser.activityInfo.name = "browser.Main";
            // Only the web-page intent gets a resolver, so only the fallback can start.
            shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, browser);

            activity.getBridge().call("AppReview", "openAppStore", new JSObject().put("appId", "com.android.vending"), handler);

            Intent sent = shadowOf(activity).getNextStartedActivity();
            assertEquals(web.getDataString(), sent.getDataString());
            // No package is set, so any browser may handle the fallback.
            assertNull(sent.getPackage());
        }
    }

    @Test
    public void theReviewRequestEndsInItsErrorWithNoReviewService() {
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            // No review service exists here, so the request fails with the review error.
            controller.get().getBridge().call("AppReview", "requestReview", new JSObject(), handler);

            // The rejection message starts with the numeric error code followed by the exception's
            // own text.
            assertEquals(List.of("rejected -1: Review Error(-1): PLAY_STORE_NOT_FOUND (https://developer.android.com/"
                    + "reference/com/google/android/play/core/review/model/ReviewErrorCode.html#PLAY_STORE_NOT_FOUND)"),
                    answers);
        }
    }
}
