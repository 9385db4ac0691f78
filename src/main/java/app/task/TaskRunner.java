/*
 * Runs a single deferred action chosen by an integer code. The action is handed to a handler,
 * executor or view queue as a Runnable. Each branch of run() casts the shared target to the type
 * that code expects and works only on that object's state. Codes 23, 0 and 14 can post this same
 * instance again, so one TaskRunner becomes a repeating poll until a stop condition clears it. Any
 * code without its own case falls through to the default branch, which treats the target as a
 * Worker. The extra constructors fix the code for types 4, 5, 9 and 3.
 */
package app.task;


import support.PaidEventRelay;
import support.ResourceState;
import support.UploadListener;

import continuation.ContinuationFunction;

import measurement.AppContextHolder;
import app.ads.support.CachedCapture;
import measurement.ConfigSyncTask;
import app.ads.support.DispatchReceiver;
import app.ads.support.EngagementTracker;
import app.ads.support.EngagementTask;
import measurement.ForegroundTask;
import measurement.ListenerTask;
import app.measurement.MeasurementApp;
import measurement.MeasurementCallback;
import measurement.MeasurementService;
import measurement.MeasurementSettings;
import measurement.MeasurementTask;
import app.ads.support.MeasurementUploadManager;
import measurement.NumberGetter;
import measurement.PaywallMode;
import measurement.ScheduledTask;
import measurement.ServiceBinder;
import measurement.SessionTask;
import measurement.SyncState;
import measurement.TaskResult;
import measurement.TriggerState;
import app.ads.support.UploadComponent;
import measurement.UploadController;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaPlayer;
import android.os.IInterface;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.work.CoroutineWorker;
import androidx.work.Worker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import media.loading.JsonEncoders;
import media.loading.PlaybackTimer;
import media.loading.TransactionPayload;

import com.bytedance.sdk.openadsdk.core.kus.uq.rz;
import com.google.android.gms.common.api.internal.f0_2;
import com.google.android.gms.common.api.internal.q0_2;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.jernung.writeit.kor.R;
import com.mbridge.msdk.nativex.view.RollingBCView;

import paywall.PaywallHolder;

import app.executors.TextLayoutUtils;

import app.delegates.DelegatingHandler;
import app.delegates.TaggedHolder;

import compat.MenuPresenter;
import compat.ScrollHost;
import compat.FlingScroller;
import compat.ScrollAnimator;

import service.ConnectionCallback;
import app.paywall.util.ConnectionListener;
import app.paywall.util.ReceiverState;

import app.video.PlaybackSnapshot;
import app.video.VideoPlayer;

import app.diagnostics.MultiHandler;

import app.tasks3.TaskRunnable;

import storage.WorkDatabase;

import view.TouchMoveEvent;

import com.google.common.util.concurrent.ListenableFuture;
import future.WorkerHolder;

import android.os.IBinder.DeathRecipient;
import mf.p_2;

import kotlinx.coroutines.Job;

import input.KeyInputHandler;

import connection.ConnectionHolder;

import events.ErrorEvent;

import resources.ResourceHolder;

import extractor.Extractor;

import timer.TimerUtils;

import androidx.work.ListenableWorker;
import androidx.work.Logger;

import workspec.WorkSpec;
import workspec.WorkSpecDao;

import dao.WorkSpecDaoImpl;

import constraints.WorkConstraintsTracker;


import startup.StartupState;

import clock.DefaultClock;

import token.Token;
import token.TokenRefresher;

import source.TokenSource;

import androidx.work.impl.utils.futures.SettableFuture;

import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.ScheduledExecutorService;

import org.apache.cordova.NativeToJsMessageQueue$OnlineEventsBridgeMode;
import org.apache.cordova.engine.SystemWebViewEngine;

/**
 * Runs one of several deferred actions; {@code type} selects the action and {@code target} is the object it works on.
 */
public final class TaskRunner implements Runnable {
    /**
     * Selects the branch in run(); the value must match the runtime type of target, or the cast in
     * that branch throws ClassCastException.
     */
    public final int type;
    /**
     * Object the selected action reads and mutates; each case casts it to a different type, so one
     * instance can serve only one code.
     */
    public final Object target;

    public TaskRunner(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Work happens synchronously on the calling thread; the repeating cases reschedule by posting
     * this instance rather than looping, so each call does one step.
     */
    @Override
    public final void run() {
        int taskType = this.type;

        // Loop counter used only by the sample-queue reset in case 13.
        int index = 0;
        switch (taskType) {
            case 23:  {
                // Polls media player progress; each call refreshes the snapshot and, while
                // playback continues, schedules the next poll.
                VideoPlayer controller = (VideoPlayer) this.target;

                // A released controller stops tracking without touching the player.
                if (controller.released) {
                    ((VideoPlayer) this.target).progressTracking = false;
                } else {
                    VideoPlayer controller2 = (VideoPlayer) this.target;

                    MediaPlayer player = controller2.player;

                    if (player == null || !controller2.snapshot.prepared) {
                        ((VideoPlayer) this.target).progressTracking = false;
                    } else {
                        boolean isPlaying = false;

                        // Player calls can throw in an illegal state; the exception is swallowed
                        // and isPlaying stays false, which ends tracking below.
                        try {
                            isPlaying = player.isPlaying();
                        } catch (Exception ignored) {
                        }

                        VideoPlayer controller5 = (VideoPlayer) this.target;

                        PlaybackSnapshot snapshot = controller5.snapshot;

                        // Falls back to the last recorded position, so a failing
                        // getCurrentPosition() keeps the previous value instead of resetting to
                        // zero.
                        int position = snapshot.currentPositionMs;

                        try {
                            position = player.getCurrentPosition();
                        } catch (Exception ignored) {
                        }

                        controller2 = (VideoPlayer) this.target;

                        // The snapshot is replaced with a new copy rather than mutated, carrying
                        // the fresh position and playing flag.
                        controller2.snapshot = PlaybackSnapshot.copyWith(
                                snapshot, false,0, 
                                position,
                                isPlaying,
                                0,
                                19
                        );

                        // Reposting this same runnable every 250 ms forms the polling loop; at 60
                        // seconds of playback that is about 240 updates, and it ends on the first
                        // tick that reports not playing.
                        if (isPlaying) {
                            ((VideoPlayer) this.target).progressHandler.postDelayed(this, 250L);
                        } else {
                            ((VideoPlayer) this.target).progressTracking = false;
                        }
                    }
                }
                break;
            }
            case 25: {
                KeyInputHandler handler = (KeyInputHandler) this.target;

                // Drops any other queued copy of this runnable so only one dispatch of the pending
                // event runs.
                handler.removeCallbacks(this);

                MotionEvent pendingMotionEvent = handler.pendingEvent;

                if (pendingMotionEvent != null) {
                    int actionMasked = pendingMotionEvent.getActionMasked();

                    // Up (1) and hover-exit (10) events are not replayed; hover-move (7) and
                    // hover-enter (9) become hover-move, and every other action is replayed as
                    // move (2).
                    if (actionMasked != 10 && actionMasked != 1) {
                        if (actionMasked != 7 && actionMasked != 9) {
                            actionMasked = 2;
                        } else {
                            actionMasked = 7;
                        }

                        KeyInputHandler dispatch = (KeyInputHandler) this.target;

                        // Re-dispatches the stored event with the mapped action at the handler's
                        // stored anchor position.
                        dispatch.dispatchTouch(pendingMotionEvent, actionMasked, dispatch.anchorX, false);
                    }
                }
                break;
            }
            case 26: {
                CoroutineWorker worker = (CoroutineWorker) this.target;

                Object currentValue = worker.getFuture$work_runtime_ktx_release().value;

                // Cancels the coroutine job only when the worker's future has already been
                // cancelled, tying job lifetime to the future.
                if (currentValue instanceof SettableFuture.Cancellation) {
                    Job job = (Job) ((CoroutineWorker) this.target).getJob$work_runtime_ktx_release();

                    job.cancel(null);
                }
                break;
            }
            case 4: {
                // Builds a new event with code 4 and no further payload, then hands it to the
                // target's g field.
                ErrorEvent event = new ErrorEvent(4, null, null);

                ((q0_2) this.target).g.b(event);
                break;
            }
            case 0: {
                FlingScroller scroller = (FlingScroller) this.target;

                ScrollHost view = scroller.targetView;

                ScrollAnimator animator = scroller.animator;

                // Auto-scroll step; nothing runs once the scroller is inactive, and the chain
                // stops because nothing is reposted.
                if (scroller.active) {
                    // On the first step after start, the animator's timing is reset so the delta
                    // uses the current time as its baseline and stopTime -1 marks it as still
                    // running.
                    if (scroller.pendingStart) {
                        scroller.pendingStart = false;

                        long currentTime = AnimationUtils.currentAnimationTimeMillis();

                        animator.startTime = currentTime;
                        animator.stopTime = -1L;
                        animator.lastTime = currentTime;
                        animator.velocityFactor = 0.5F;
                    }

                    long stopTime = animator.stopTime;

                    // Keeps scrolling while no stop time is set, or until the timeout after the
                    // stop time has passed; after that the scroller is deactivated.
                    if (stopTime <= 0L || AnimationUtils.currentAnimationTimeMillis() <= stopTime + animator.timeout) {
                        if (!scroller.isValid()) {
                            scroller.active = false;
                        } else {
                            // Sends one synthetic ACTION_CANCEL (3) to the view at zero
                            // coordinates so it drops its own touch handling before scrolling
                            // starts; the event is recycled right after use.
                            if (scroller.pendingCancel) {
                                scroller.pendingCancel = false;

                                long uptimeMillis = SystemClock.uptimeMillis();

                                MotionEvent event = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0F, 0.0F, 0);

                                view.onTouchEvent(event);

                                event.recycle();
                            }

                            // A zero lastTime means the start block above never ran, so no delta
                            // can be computed.
                            if (animator.lastTime == 0L) {
                                throw new RuntimeException("Cannot compute scroll delta before calling start()");
                            }

                            long currentTime = AnimationUtils.currentAnimationTimeMillis();

                            float value = animator.valueAt(currentTime);

                            long elapsed = currentTime - animator.lastTime;

                            animator.lastTime = currentTime;

                            // Speed follows 4v minus 4v squared, which is zero at v 0 or 1 and
                            // peaks at v 0.5; for example v 0.5, 16 ms elapsed and scaleFactor 2
                            // give 16 times 1 times 2, which scrolls 32 pixels.
                            int v = (int) (elapsed * (value * 4.0F + -4.0F * value * value) * animator.scaleFactor);

                            scroller.list.scrollListBy(v);

                            WeakHashMap weakHashMap = TouchMoveEvent.viewMap;

                            // Queues the next step for the next animation frame, continuing the
                            // loop while the scroller stays active and valid.
                            view.postOnAnimation(this);
                        }
                    } else {
                        scroller.active = false;
                    }
                }

                break;
            }
            case 1: {
                RollingBCView rollingBCView = (RollingBCView) this.target;

                // Resets the scroll state to 0 before repopulating the view.
                rollingBCView.setScrollState(0);
                rollingBCView.populate();

                break;
            }
            case 2: {
                ((f0_2) this.target).a();
                break;
            }
            case 3: {
                ConnectionHolder connectionHolder = (ConnectionHolder) this.target;

                f0_2 request = (f0_2) connectionHolder.connection;

                // The disconnect message is the runtime class name of request.b followed by the
                // fixed signed-out text.
                String name = request.b.getClass().getName();

                request.b.disconnect(name.concat(" disconnecting because it was signed out."));

                break;
            }
            case 5: {
                PaywallHolder holder = (PaywallHolder) this.target;

                ((UploadController) holder.controller).startUploads();
                break;
            }
            case 6: {
                MeasurementService appMeasurement = ((ServiceBinder) this.target).service;

                Context context = ((MeasurementApp) appMeasurement.app).context;

                // The component is built from the context's package plus the fixed service class
                // name, so binding targets that service inside this app.
                appMeasurement.bindService(new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService"));
                break;
            }
            case 7: {
                WorkerHolder workerHolder = (WorkerHolder) this.target;

                MeasurementService appMeasurement = ((ServiceBinder) workerHolder.holder).service;

                MeasurementApp.Scheduler scheduler = ((MeasurementApp) appMeasurement.app).scheduler;

                // The scheduler must be ready before a callback can be posted to it; the callback
                // then runs on the scheduler rather than here.
                MeasurementApp.checkReady(scheduler);

                scheduler.post(new MeasurementCallback(appMeasurement, 0));
                break;
            }
            case 8: {
                ForegroundTask appBackgrounded = (ForegroundTask) this.target;

                // Handles the app moving to the background; each step checks thread or readiness
                // before touching shared state.
                EngagementTracker runnable = (EngagementTracker) appBackgrounded.holder.target;

                runnable.checkThread();

                MeasurementApp app = (MeasurementApp) runnable.app;

                MeasurementApp.Log logger = app.logger;

                Context context = app.context;

                MeasurementApp.checkReady(logger);

                logger.debug.log("Application going to the background");

                MeasurementApp.Prefs persistedSettings = app.prefs;

                MeasurementApp.checkInitialized(persistedSettings);

                // Persists the background flag so the state survives beyond this in-memory
                // tracker.
                persistedSettings.backgroundFlag.set(true);

                runnable.checkThread();

                runnable.background = true;

                MeasurementApp.Config configuration = app.config;

                // When the config is not initialized, the pending engagement time is recorded and
                // the engagement task is cancelled, so time spent in the foreground is not lost.
                if (!configuration.isInitialized()) {
                    long engagementTime = appBackgrounded.engagementMs;

                    PlaybackTimer timer = runnable.engagementTimer;

                    timer.recordEngagement(engagementTime, false, false);

                    ((EngagementTask) timer.delegate).cancel();
                }

                long timestamp = appBackgrounded.timestamp;

                MeasurementApp.checkReady(logger);

                logger.verbose.log("Application backgrounded at: timestamp_millis", timestamp);

                MeasurementUploadManager manager = app.uploader;

                MeasurementApp.checkUploadManager(manager);

                manager.assertMainThread();

                MeasurementApp controller = (MeasurementApp) manager.app;

                manager.assertReady();

                MeasurementService service = controller.getMeasurementService();

                service.assertMainThread();

                service.assertReady();

                // older service versions get no background event
                sendEvent: {
                    if (service.isServiceAvailable()) {
                        MeasurementSettings serviceSettings = ((MeasurementApp) service.app).settings;

                        MeasurementApp.checkInitialized(serviceSettings);

                        if (serviceSettings.getVersion() < 242600) {
                            break sendEvent;
                        }
                    }

                    // Reached when the service is unavailable or its version is at least 242600; a
                    // fresh result is fetched and enqueued as a task with code 2.
                    service = controller.getMeasurementService();

                    service.assertMainThread();

                    service.assertReady();

                    TaskResult result = service.fetchResult(true);

                    service.enqueue(new MeasurementTask(service, result, 2));
                }

                // Batch upload scheduling happens only when the flag is enabled.
                if (configuration.isEnabled(null, CachedCapture.sgtmUploadFlag)) {
                    MeasurementSettings measurementSettings = app.settings;

                    MeasurementApp.checkInitialized(measurementSettings);

                    long delayMs;

                    // With the feature enabled for this package, uploads wait a fixed 1000 ms;
                    // otherwise the latency comes from the per-package config value.
                    if (measurementSettings.isSgtmEnabled(context.getPackageName(), configuration.sgtmKey)) {
                        delayMs = 1000L;
                    } else {
                        delayMs = configuration.getLongValue(context.getPackageName(), CachedCapture.uploadLatency);
                    }

                    MeasurementApp.checkReady(logger);

                    logger.info.log("[sgtm] Scheduling batch upload with minimum latency in millis", delayMs);

                    MeasurementApp.checkUploader(app.uploadScheduler);

                    app.uploadScheduler.schedule(delayMs);
                }

                break;
            }
            case 9: {
                // One-time setup of the upload controller; each component is built, initialized,
                // and only then stored on the controller, in this order.
                UploadController controller = (UploadController) this.target;

                controller.getThreadChecker().assertMainThread();

                controller.numberGetter = new NumberGetter(controller);

                UploadComponent uploadComponent = new UploadComponent(controller);

                uploadComponent.initialize();

                controller.uploadComponent = uploadComponent;

                AppContextHolder contextHolder = controller.contextHolder;

                MeasurementApp.Config appConfig = controller.getConfig();

                Preconditions.checkNotNull(contextHolder);

                appConfig.contextHolder = contextHolder;

                ListenerTask listenerTask = new ListenerTask(controller);

                listenerTask.initialize();

                controller.listenerTask = listenerTask;

                SessionTask sessionTask = new SessionTask(controller);

                sessionTask.initialize();

                controller.sessionTask = sessionTask;

                ScheduledTask scheduledTask = new ScheduledTask(controller, 1);

                scheduledTask.initialize();

                controller.scheduledTask = scheduledTask;

                ConfigSyncTask configSyncTask = new ConfigSyncTask(controller);

                configSyncTask.initialize();

                controller.configSyncTask = configSyncTask;

                // The holder is created last, after every task it may reach through the controller
                // exists.
                controller.paywallHolder = new PaywallHolder(controller);

                int componentCount = controller.expectedCount;

                int initializedCount = controller.initializedCount;

                // A count mismatch is only logged; setup still continues and marks the controller
                // initialized.
                if (componentCount != initializedCount) {
                    controller.getLogger().error.log("Not all upload components initialized", controller.expectedCount, initializedCount);
                }

                // Initialized is set before start() and the cleanup below run, so those steps see
                // a fully initialized controller.
                controller.initialized.set(true);

                controller.getLogger().info.log("UploadController is now fully initialized");

                controller.getThreadChecker().assertMainThread();

                uploadComponent = controller.uploadComponent;

                UploadController.checkComponent(uploadComponent);

                uploadComponent.start();

                uploadComponent = controller.uploadComponent;

                UploadController.checkComponent(uploadComponent);

                uploadComponent.assertMainThread();

                uploadComponent.assertReady();

                // Stale trigger cleanup runs only when the component is enabled and the max-age
                // flag is nonzero, since zero turns the cleanup off.
                if (uploadComponent.isEnabled()) {
                    CachedCapture<Long> flag = CachedCapture.triggerUriMaxAge;

                    if ((Long) flag.get(null) != 0L) {
                        SQLiteDatabase db = uploadComponent.getDatabase();

                        MeasurementApp measurementApp = (MeasurementApp) uploadComponent.app;

                        measurementApp.clock.getClass();

                        // Uses the absolute difference, so rows dated in the future are removed
                        // too; for example, with now 1000000 and max age 500000, a row at 400000
                        // differs by 600000 and is deleted.
                        int i = db.delete("trigger_uris", "abs(timestamp_millis - ?) > cast(? as integer)", new String[]{String.valueOf(System.currentTimeMillis())
                                , String.valueOf(flag.get(null))});

                        if (i > 0) {
                            MeasurementApp.Log logger = measurementApp.logger;

                            MeasurementApp.checkReady(logger);

                            logger.info.log("Deleted stale trigger uris. rowsDeleted", i);
                        }
                    }
                }

                // A zero last time means no trigger was recorded yet, so the current time becomes
                // the first recorded value.
                if (controller.listenerTask.triggerState.getLastTime() == 0L) {
                    TriggerState triggerState = controller.listenerTask.triggerState;

                    ((DefaultClock) controller.getTimeSource()).getClass();

                    triggerState.record(System.currentTimeMillis());
                }

                // Uploads start only after every component above is in place.
                controller.startUploads();
                break;
            }
            case 10: { // schedule an upload
                MeasurementApp measurementApp = (MeasurementApp) ((DispatchReceiver) this.target).target;

                MeasurementApp.checkUploader(measurementApp.uploadScheduler);

                // The delay comes from the cached flag value, read with a null argument.
                measurementApp.uploadScheduler.schedule((Long) CachedCapture.uploadDelay.get(null));

                break;
            }
            case 11: {
                MeasurementApp app = (MeasurementApp) this.target;

                MeasurementSettings measurementSettings = app.settings;

                MeasurementUploadManager manager = app.uploader;

                MeasurementApp.checkInitialized(measurementSettings);

                measurementSettings.assertMainThread();

                // Only mode 1 is eligible; any other mode logs a warning and does nothing else.
                if (measurementSettings.getMode() == 1L) {
                    MeasurementApp.checkUploadManager(manager);

                    manager.assertMainThread();

                    SyncState uploadListener = manager.syncState;

                    if (uploadListener != null) {
                        uploadListener.reset();
                    }

                    MeasurementApp.checkUploadManager(manager);

                    // Any existing sync state is reset before the work runs on a new thread, so
                    // the calling thread is not blocked.
                    Thread thread = new Thread(new PaywallMode(manager, 3));

                    thread.start();

                } else {
                    MeasurementApp.Log logger = app.logger;

                    MeasurementApp.checkReady(logger);

                    logger.warn.log("registerTrigger called but app not eligible");
                }

                break;
            }
            case 12: {
                AppStartTrace trace = (AppStartTrace) this.target;

                if (trace.i == null) {
                    trace.j = new StartupState();
                }

                break;
            }
            case 13: {
                ResourceHolder scope = (ResourceHolder) this.target;

                JsonEncoders encoders = (JsonEncoders) scope;

                // Releases playback resources: every sample queue is reset first, then the shared
                // extractor.
                TransactionPayload[] payloads = encoders.sampleQueues;

                int length = payloads.length;

                while (index < length) {
                    TransactionPayload payload = payloads[index];

                    // Each queue is reset before its session is detached, so the handler is
                    // notified with the queue already cleared.
                    payload.reset(true);

                    MultiHandler handler = (MultiHandler) payload.session;

                    // Queues with no session skip the notification and keep their format.
                    if (handler != null) {
                        handler.onLayoutUpdate(payload.dispatcher);

                        payload.session = null;
                        payload.format = null;
                    }

                    ++index;
                }

                ResourceState resourceHolder = encoders.resourceState;

                // The extractor is released at most once, because the reference is nulled after
                // release.
                Extractor releasable = (Extractor) resourceHolder.resource;

                if (releasable != null) {
                    releasable.release();
                    resourceHolder.resource = null;
                }

                resourceHolder.owner = null;

                break;
            }
            case 14: {
                rz controller = (rz) this.target;

                // Periodic stall check that runs only while the controller has a handle; without a
                // handle it neither measures nor reposts.
                if (TimerUtils.getHandle(controller) != null) {
                    long position = controller.um();

                    // The stall logic needs a positive position, the controller's noq() check, and
                    // a last value other than Long.MIN_VALUE, which skips the check until a value
                    // has been recorded.
                    if (position > 0L && controller.noq() && TimerUtils.getLastValue(controller) != -9223372036854775808L) {
                        try {
                            // An unchanged position grows the counter by one step on each tick;
                            // once the accumulated value reaches 400 without a timeout, the range
                            // is set and the controller is marked active.
                            if (TimerUtils.getLastValue(controller) == position) {
                                if (!TimerUtils.isTimedOut(controller) && TimerUtils.getAccumulated(controller) >= 400L) {
                                    TimerUtils.setRange(controller, 701, 800);
                                    TimerUtils.setActive(controller, true);
                                }

                                TimerUtils.setCounter(controller, TimerUtils.getAccumulated(controller) + TimerUtils.getStep(controller));
                            } else {
                                // A changed position after a timeout first records base plus
                                // accumulated as the last value and flushes; the counter is
                                // cleared and the controller deactivated in either case.
                                if (TimerUtils.isTimedOut(controller)) {
                                    TimerUtils.setLastValue(controller, TimerUtils.getBase(controller) + TimerUtils.getAccumulated(controller));
                                    TimerUtils.setRange(controller, 702, 800);
                                    TimerUtils.getBase(controller);
                                    TimerUtils.flush(controller);
                                }

                                TimerUtils.setCounter(controller, 0L);
                                TimerUtils.setActive(controller, false);
                            }
                        } catch (Throwable e) {
                            // Any throwable is reported and swallowed, so the polling below still
                            // reschedules.
                            com.bytedance.sdk.openadsdk.fpz.rz.kgy(e, "", "", "", 160);
                            e.getMessage();
                        }
                    }

                    // Window and tick updates run only when xh() is positive, and the window moves
                    // only when the position differs from the last value.
                    if (controller.xh() > 0L) {
                        if (TimerUtils.getLastValue(controller) != position) {
                            TimerUtils.setWindow(controller, position, controller.xh());
                        }

                        TimerUtils.markTick(controller, position);
                    }

                    // While ahm() is false the check reposts itself every step milliseconds; once
                    // it is true the window is closed at xh() and the loop ends.
                    if (!controller.ahm()) {
                        if (TimerUtils.getHandler(controller) != null) {
                            TimerUtils.getHandler(controller).postDelayed(this, TimerUtils.getStep(controller));
                        }
                    } else {
                        TimerUtils.setWindow(controller, controller.xh(), controller.xh());
                    }
                }

                break;
            }
            case 15: {
                ConstraintTrackingWorker worker = (ConstraintTrackingWorker) this.target;

                // Reads the delegate worker's class name from the input data; a missing or empty
                // name fails the work at once.
                String delegateClassName = worker.getInputData().getString("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");

                if (TextUtils.isEmpty(delegateClassName)) {
                    Logger.get().error(ConstraintTrackingWorker.f, "No worker to delegate to.");
                    worker.mFuture.set(ListenableWorker.Result.failure());
                    break;
                }

                // The factory may return null for an unknown class, which fails the work below.
                worker.mDelegate = worker.getWorkerFactory().a(worker.getApplicationContext(), delegateClassName, worker.mWorkerParameters);

                if (worker.mDelegate == null) {
                    Logger.get().info(ConstraintTrackingWorker.f, "No worker to delegate to.");
                    worker.mFuture.set(ListenableWorker.Result.failure());
                    break;
                }

                WorkDatabase workDatabase = WorkDatabase.getInstance(worker.getApplicationContext());

                WorkSpecDao workSpecDao = workDatabase.database.workSpecDao();

                String uuid = worker.getId().toString();

                WorkSpec workSpecById = ((WorkSpecDaoImpl) workSpecDao).getWorkSpec(uuid);

                // Without a stored work spec, constraints cannot be tracked, so the work fails.
                if (workSpecById == null) {
                    worker.mFuture.set(ListenableWorker.Result.failure());
                    break;
                }

                Context context = worker.getApplicationContext();

                WorkConstraintsTracker tracker = new WorkConstraintsTracker(context, worker.getTaskExecutor(), worker);

                // Tracks only this worker's spec; the worker is passed as the tracker's callback
                // so later constraint changes reach it.
                tracker.track(Collections.singletonList(workSpecById));

                // Constraints met lets the delegate start now; otherwise the result is retry, not
                // failure.
                if (tracker.areConstraintsMet(worker.getId().toString())) {
                    Logger.get().info(ConstraintTrackingWorker.f, "Constraints met for delegate " + delegateClassName);

                    try {
                        ListenableFuture future = worker.mDelegate.startWork();

                        // The delegate's result is forwarded to this worker's future through the
                        // listener on the background executor.
                        future.addListener(new TaskRunnable(0, worker, future), worker.getBackgroundExecutor());
                    } catch (Throwable throwable) {
                        Throwable[] throwables = new Throwable[]{throwable};

                        Logger.get().info(ConstraintTrackingWorker.f, "Delegated worker " + delegateClassName + " threw exception in startWork.", throwables);

                        Object mLock = worker.mLock;

                        // Under the worker's lock, a start failure is turned into retry if
                        // constraints were reported unmet meanwhile, and into failure otherwise.
                        synchronized(mLock) {
                            if (worker.mAreConstraintsUnmet) {
                                Logger.get().info(ConstraintTrackingWorker.f, "Constraints were unmet, Retrying.");

                                worker.mFuture.set(ListenableWorker.Result.retry());

                            } else {
                                worker.mFuture.set(ListenableWorker.Result.failure());
                            }
                        }
                    }

                } else {
                    Logger.get().info(ConstraintTrackingWorker.f, "Constraints not met for delegate " + delegateClassName + ". Requesting retry.");
                    worker.mFuture.set(ListenableWorker.Result.retry());
                }

                break;
            }
            case 16: {
                ScrollHost scrollHost = (ScrollHost) this.target;

                // The pending hover runnable is cleared before refreshing the drawable state,
                // marking it as already run.
                scrollHost.hoverRunnable = null;

                scrollHost.drawableStateChanged();

                break;
            }
            case 17: {
                SearchView.SearchAutoComplete v = (SearchView.SearchAutoComplete) this.target;

                // Shows the keyboard only for a pending request and clears the flag afterwards, so
                // one request shows it once.
                if (v.mHasPendingShowSoftInputRequest) {
                    Context context = v.getContext();

                    ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(v, 0);

                    v.mHasPendingShowSoftInputRequest = false;
                }
                break;
            }
            case 18: {
                Toolbar toolbar = (Toolbar) this.target;

                ActionMenuView actionMenuView = toolbar.mMenuView;

                if (actionMenuView != null) {
                    MenuPresenter presenter = actionMenuView.mPresenter;

                    if (presenter != null) {
                        // Dismisses the menu presenter only when both the menu view and its
                        // presenter exist.
                        presenter.dismiss();
                    }
                }

                break;
            }
            case 19: {
                TaggedHolder pair = (TaggedHolder) this.target;

                Activity activity = (Activity) pair.primary;

                View loadingView = (View) pair.tertiary;

                // Resizes the loading window only when a loading view exists; in
                // picture-in-picture mode the loading UI is hidden instead.
                if (loadingView != null) {
                    if (activity.isInPictureInPictureMode()) {
                        pair.hideLoading();
                        break;
                    }

                    try {
                        WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) loadingView.getLayoutParams();

                        if (layoutParams != null) {
                            // Height is the smaller of the dimension resource and 60 percent of
                            // the screen height; for example, a 2000 px screen caps it at 1200 px,
                            // so a 900 px dimension gives 900.
                            layoutParams.height = Math.min(activity.getResources().getDimensionPixelSize(R.dimen.sdk_hsdp_loading_ui_height), (int) (TextLayoutUtils.getScreenHeightPx(activity) * 0.6F));

                            // Wide screens (over 640 dp) get a fixed 640 dp width converted to
                            // pixels, while narrower ones use MATCH_PARENT (-1).
                            if (activity.getResources().getConfiguration().screenWidthDp > 640) {
                                layoutParams.width = TextLayoutUtils.getWidthPx(activity, 640);
                            } else {
                                layoutParams.width = -1;
                            }

                            ((WindowManager) pair.secondary).updateViewLayout(loadingView, layoutParams);

                            Log.i("HsdpLoadingPanel", "updateLoadingView: updated window size.");
                        }
                    } catch (RuntimeException e) {
                        // A runtime failure from the layout-params cast or the window update is
                        // logged and not rethrown.
                        Log.e("HsdpLoadingPanel", "updateLoadingView: error updating window size.", e);
                    }
                }

                break;
            }
            case 20: {
                p_2 connection = (p_2) this.target;

                ReceiverState state = (ReceiverState) connection.b;

                // Unlinks the death recipient, clears the binder and notifies disconnection, all
                // only when a binder is held; the binding flag is cleared either way.
                if ((IInterface) state.binder != null) {
                    if (Log.isLoggable("ServiceConnMgrImpl", 4)) {
                        Log.i("ServiceConnMgrImpl", "unlinkToDeath");
                    }

                    IInterface binder = (IInterface) state.binder;

                    binder.getClass();

                    ((IInterface) binder).asBinder().unlinkToDeath((DeathRecipient) state.deathRecipient, 0);

                    state.binder = null;

                    Log.i("ServiceConnMgrImpl", "notifyOnDisconnected in onServiceDisconnected()");

                    state.notifyDisconnected();
                }

                state.binding = false;

                break;
            }
            case 21: {
                // Each callback is told the connection closed with code 4 and is then removed
                // through the iterator, which avoids a ConcurrentModificationException and leaves
                // the map empty.
                Iterator iterator = ((ConnectionListener) this.target).callbacks.values().iterator();

                while(iterator.hasNext()) {
                    ((ConnectionCallback) iterator.next()).notifyClosed(4);
                    iterator.remove();
                }

                Log.d("HsdpClientImpl", "HSDP overlays: empty");

                break;
            }
            case 22: {
                TokenRefresher refresher = (TokenRefresher) this.target;

                ScheduledExecutorService executor = refresher.executor;

                // Does nothing unless refreshing is enabled.
                if (refresher.isEnabled()) {
                    Token token = refresher.store.get();

                    refresher.clock.getClass();

                    long currentTimeMillis = System.currentTimeMillis();

                    // A token not yet past its expiry is refreshed directly; an expired one is
                    // fetched again from both sources.
                    if (new Date(currentTimeMillis).before(token.expiresAt)) {
                        refresher.refresh();
                    } else {
                        TokenSource source = (TokenSource) refresher.source;

                        Task task1 = source.fetchPrimary();

                        Task task2 = source.fetchSecondary();

                        // whenAllComplete succeeds even if one fetch fails, so the continuation
                        // always gets both tasks and decides from their results.
                        Task t = Tasks.whenAllComplete(task1, task2)
                                .continueWithTask(executor,
                                        new ContinuationFunction(refresher, task1, task2, 10));

                        Task task = Tasks.whenAllComplete(t);

                        // The relay runs on the executor after the combined task completes,
                        // whether it succeeded or failed.
                        task.continueWith(executor, new PaidEventRelay(13, refresher, t));
                    }
                }
                break;
            }
            case 24: {
                NativeToJsMessageQueue$OnlineEventsBridgeMode bridge = (NativeToJsMessageQueue$OnlineEventsBridgeMode) this.target;

                // Updates the bridge's two flags before notifying the web view.
                bridge.b = false;

                bridge.c = true;

                WebView view = ((SystemWebViewEngine) ((DelegatingHandler) bridge.a).target).webView;

                if (view != null) {
                    // Reports the network as available to the web view, when one exists.
                    view.setNetworkAvailable(true);
                }

                break;
            }
            default: {
                // Any code without a case runs the target as a synchronous Worker.
                Worker w = (Worker) this.target;

                try {
                    // doWork() runs on this thread; its result completes the worker's future.
                    ListenableWorker.Result result = w.doWork();

                    w.mFuture.set(result);

                } catch (Throwable throwable) {
                    // A throwable from doWork() completes the future exceptionally instead of
                    // escaping run().
                    w.mFuture.setException(throwable);
                }
            }
        }
    }

    /**
     * Fixes code 4; a null listener fails here instead of inside run().
     */
    public TaskRunner(q0_2 listener) {
        this.type = 4;
        this.target = Objects.requireNonNull(listener);
    }

    /**
     * Fixes code 5, which starts uploads on the holder's controller.
     */
    public TaskRunner(PaywallHolder holder, boolean flag) {
        this.type = 5;
        this.target = holder;
    }

    /**
     * Fixes code 9, which runs the controller's one-time setup.
     */
    public TaskRunner(UploadController controller, UploadListener listener) {
        this.type = 9;
        this.target = controller;
    }

    /**
     * Fixes code 3; the null check fails at construction rather than when the disconnect runs.
     */
    public TaskRunner(ConnectionHolder connectionHolder) {
        this.type = 3;
        this.target = Objects.requireNonNull(connectionHolder);
    }
}
