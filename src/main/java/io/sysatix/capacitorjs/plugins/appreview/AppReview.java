/*
 * Capacitor plugin helper that opens the app's store listing and runs the Play in-app review flow.
 * openAppStore tries market intents and falls back to the web listing. requestReviewFlow obtains a
 * review-info task and attaches one completion listener to it. startReviewFlow then launches the
 * confirmation dialog or skips it, and the caller's EmptyCallback gets an error if review info
 * fails. The static onReviewFlowComplete and onReviewFlowResult are entry points that forward to
 * startReviewFlow and notifyCallback.
 */
package io.sysatix.capacitorjs.plugins.appreview;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.r_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.firebase.storage.o_2;

import paywall.util.d_2;

import io.sysatix.capacitorjs.plugins.appreview.interfaces.EmptyCallback;

import java.util.HashMap;
import java.util.Locale;

import app.task2.m0_2;

import rf.b_2;
import rf.c_2;
import rf.f_2;

import sf.e_2;
import sf.g_2;
import sf.i_2;

public class AppReview {

    @NonNull
    private final AppReviewPlugin plugin;

    /**
     * The plugin supplies the context, activity and bridge that every method uses.
     */
    public AppReview(@NonNull AppReviewPlugin plugin) {
        this.plugin = plugin;
    }

    // region Methods - Public

    public void openAppStore(@Nullable String appId) {
        Context context = this.plugin.getContext();
        String packageName = context.getPackageName();
        // The listing id is always this app's own package name; appId only restricts which store
        // app may handle the intent.
        Intent intentAndroidMarket = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        // The order matters: first the intent limited to the appId package, then any handler for
        // market links. The || stops at the first launch that succeeds, and tryStartActivity
        // returning false moves on to the next try.
        if (
            (appId != null && tryStartActivity(new Intent(intentAndroidMarket).setPackage(appId))) ||
            tryStartActivity(intentAndroidMarket)
        ) {
            // The Play Store app is installed, so the intent has been launched.
            return;
        }
        // Reached when neither market attempt found an activity; it opens the Play web listing for
        // the same package.
        Intent intentWeb = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
        this.plugin.getBridge().b.startActivity(intentWeb);
    }

    public void requestReviewFlow(EmptyCallback emptyCallback) {
        Activity activity = this.plugin.getActivity();
        // The application context is preferred, and the activity itself is used when it is null.
        Context context = activity.getApplicationContext();
        if (context == null) {
            context = activity;
        }

        // A new manager and service are built for each request, and the manager's b field is cast
        // back to f_2 to reach the logger and the service connection.
        final m0_2 reviewManager = new m0_2(new f_2(context));
        f_2 reviewService = (f_2) reviewManager.b;
        e_2 logger = f_2.c;
        logger.d("requestInAppReview (%s)", new Object[] { reviewService.b });
        i_2 serviceConnection = reviewService.a;

        Task<rf.a_2> managerInfoTask;
        if (serviceConnection == null) {
            // No usable Play Store connection: fail with a review error task.
            if (Log.isLoggable("PlayCore", 6)) {
                Log.e("PlayCore", e_2.g(logger.a, "Play Store app is either not installed or not the official version", new Object[0]));
            }
            HashMap errorNames = tf.a_2.a;
            // The error is fixed at code -1; the name and docs suffix are added only when tf.a_2.a
            // has an entry for -1, otherwise the text after the colon is empty.
            Integer errorCode = -1;
            String message = String.format(Locale.getDefault(), "Review Error(%d): %s", errorCode,
                !errorNames.containsKey(errorCode) ? ""
                : n6.d_2.k((String) errorNames.get(errorCode),
                " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#",
                (String) tf.a_2.b.get(errorCode), ")"));
            // Wrapping the status in r_2 through Tasks.forException gives an already failed task
            // instead of throwing, so the listener below handles this path too.
            Status status = new Status(-1, message, null, null);
            managerInfoTask = Tasks.forException(new r_2(status));
        } else {
            // The request is posted through serviceConnection.a(), and the method returns at once;
            // managerInfoTask completes later, when taskCompletionSource is set.
            TaskCompletionSource<rf.a_2> taskCompletionSource = new TaskCompletionSource<>();
            rf.d_2 reviewRequest = new rf.d_2(reviewService, taskCompletionSource, taskCompletionSource);
            serviceConnection.a().post(new g_2(serviceConnection, taskCompletionSource, taskCompletionSource, reviewRequest));
            managerInfoTask = taskCompletionSource.getTask();
        }

        // Both branches end here, so the failed task from the no-connection branch also reaches
        // this listener, which is built from this object, the manager, the callback and the int 1.
        managerInfoTask.addOnCompleteListener(new o_2(this, reviewManager, emptyCallback, 1));
    }

    // endregion

    // region Methods - Private

    public static void onReviewFlowComplete(AppReview appReview, m0_2 reviewManager, EmptyCallback emptyCallback, Task<rf.a_2> task) {
        // Forwards a finished review-info task to startReviewFlow with the same manager and
        // callback.
        appReview.startReviewFlow(reviewManager, emptyCallback, task);
    }

    public static void onReviewFlowResult(EmptyCallback emptyCallback, Task<Void> flowTask) {
        // Forwards a finished flow task to notifyCallback.
        notifyCallback(emptyCallback, flowTask);
    }

    private static void notifyCallback(EmptyCallback emptyCallback, Task<Void> flowTask) {
        // Exactly one of success or error is called for each completed task, and a task that is
        // not successful passes its exception to error.
        if (flowTask.isSuccessful()) {
            emptyCallback.success();
        } else {
            // There was some problem, continue regardless of the result.
            emptyCallback.error(flowTask.getException());
        }
    }

    /**
     * Launches the review dialog once the review info has been obtained.
     */
    private void startReviewFlow(b_2 reviewManager, EmptyCallback emptyCallback, Task<rf.a_2> reviewInfoTask) {
        // A failed review-info task skips the dialog and goes straight to error, so the
        // no-connection message from requestReviewFlow reaches the caller.
        if (reviewInfoTask.isSuccessful()) {
            rf.a_2 reviewInfo = reviewInfoTask.getResult();

            Activity activity = this.plugin.getActivity();

            // reviewManager arrives typed as b_2 and is cast to m0_2 because its c field supplies
            // the Handler for the result receiver.
            m0_2 manager = (m0_2) reviewManager;
            c_2 reviewInfoData = (c_2) reviewInfo;
            Task<Void> flowTask;
            // When reviewInfoData.b is true, no activity is started and an already successful
            // null-result task stands in for the dialog outcome.
            if (reviewInfoData.b) {
                flowTask = Tasks.forResult(null);
            } else {
                // The dialog activity receives the review info's confirmation intent, the current
                // window's system UI flags, and a receiver that holds taskCompletionSource. That
                // receiver is the only holder of the source, so flowTask finishes through it.
                Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                intent.putExtra("confirmation_intent", reviewInfoData.a);
                intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
                TaskCompletionSource<Void> taskCompletionSource = new TaskCompletionSource();
                d_2 resultReceiver = new d_2((Handler) manager.c, taskCompletionSource);
                intent.putExtra("result_receiver", resultReceiver);
                activity.startActivity(intent);

                flowTask = taskCompletionSource.getTask();
            }
            // Both branches converge on one ReviewFlowListener, so the callback is attached
            // exactly once whether or not the dialog was shown.
            final Task<Void> flowTask2 = flowTask;
            flowTask2.addOnCompleteListener(
                new ReviewFlowListener(emptyCallback, 0)
            );
        } else {
            // There was some problem, continue regardless of the result.
            emptyCallback.error(reviewInfoTask.getException());
        }
    }

    /**
     * Returns false only for ActivityNotFoundException, which lets openAppStore move on to its
     * next option; other exceptions propagate.
     */
    private boolean tryStartActivity(@NonNull Intent intent) {
        try {
            this.plugin.getBridge().b.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    // endregion

}
