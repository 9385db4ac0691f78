/*
 * Holds two references and two longs whose meaning depends on the role an instance was built for.
 * As a sample-queue node, periodUs is the start position, offsetUs the exclusive end, delegate the
 * allocation and mode the next node. For repeating animations, getWrappedPosition and selectWindow
 * fold time into one period, with mode as the repeat mode. For load errors, delegate keeps the
 * first error, periodUs a give-up deadline and offsetUs the next retry time. For engagement, mode
 * is the tracker and both longs are timestamps. Only the methods of an instance's own role should
 * be called.
 */
package media.loading;

import android.os.Bundle;
import android.os.SystemClock;

import anim.AnimVector;
import anim.DurationSpec;
import anim.RepeatMode;
import anim.VectorSpec;

import app.ads.support.CachedCapture;
import app.ads.support.EngagementTask;
import app.ads.support.EngagementTracker;
import app.ads.support.MeasurementUploadManager;
import app.ads.support.MeasurementUtils;
import app.ads.support.ScreenTracker;
import app.ads.support.TimestampPref;
import app.measurement.MeasurementApp;

public final class PlaybackTimer implements seeker.StreamSeeker, VectorSpec {
    /**
     * Role-dependent reference: an allocation block, the first load error, an animation delegate,
     * a seek source, an engagement task or a URL string, matching the casts in each method.
     */
    public Object delegate;
    /**
     * Role-dependent reference: the next node, a repeat mode, a player, an engagement tracker, a
     * time-table holder or a byte array.
     */
    public Object mode;

    public long offsetUs;

    public long periodUs;

    /**
     * Node constructor. periodUs is the start, and offsetUs becomes start plus length, the
     * exclusive end. Example: (100, 50) covers positions 100 to 149, with offsetUs 150.
     */
    public PlaybackTimer(long periodUs, int offsetUs) {
        app.checks.Checks.checkState(((paywall.ui.activities.MemoryBlock) this.delegate) == null);
        this.periodUs = periodUs;
        this.offsetUs = (long) offsetUs + periodUs;
    }

    public long getWrappedPosition(long mediaTimeEventMs) {
        long periodUs = this.offsetUs;
        // Times at or before the start of the first period clamp to 0.
        if (mediaTimeEventMs + periodUs <= 0) {
            return 0;
        }
        long realtimeInMs = mediaTimeEventMs + periodUs;
        long realtimeMsPerMediaLoop = this.periodUs;
        // periodUs must be non-zero or the division throws ArithmeticException. Example: periodUs
        // 300, offsetUs 300 and input 100 give 400 and one loop. Restart returns 400 - 300 = 100,
        // while any other mode on an odd loop runs backwards and returns 2 * 300 - 400 = 200.
        long numLoopings = realtimeInMs / realtimeMsPerMediaLoop;
        return ((RepeatMode) this.mode == RepeatMode.Restart
                || numLoopings % 2 == 0)
                ? realtimeInMs - numLoopings * realtimeMsPerMediaLoop
                : (numLoopings + 1) * realtimeMsPerMediaLoop - realtimeInMs;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final long getDuration(AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
        return (long) Long.MAX_VALUE;
    }

    @Override
    public final extract.SeekInfo createSeekMap() {
        // periodUs must be set to something other than -1, because it is the length handed to the
        // seek map.
        app.checks.Checks.checkState(this.periodUs != -1);
        return new extract.IndexedSeekMap((extract.SeekSource) this.delegate, this.periodUs, 0);
    }

    public final AnimVector selectWindow(long playTime, AnimVector initialValue, AnimVector initialVelocity, AnimVector targetValue) {
        long offset = this.offsetUs;
        // While playTime + offsetUs stays within one period, the caller's velocity passes through.
        // Past it, the delegate's value at periodUs - offsetUs is used instead.
        return playTime + offset > this.periodUs ? ((DurationSpec) this.delegate).getPreviousPosition(this.periodUs - offset, initialValue, targetValue, initialVelocity) : initialVelocity;
    }

    public void handleLoadError(Exception error) {
        try {
            long nowMs = SystemClock.elapsedRealtime();
            if (((Exception) this.delegate) == null) {
                this.delegate = error;
            }
            // With no deadline yet, a 200 ms grace deadline starts only when ActiveTracker reports
            // no active count. Otherwise the deadline stays unset and errors keep being absorbed.
            if (this.periodUs == -9223372036854775807L) {
                ((player.PlayerComponent) ((player.PlayerBase) this.mode).component).getClass();
                boolean anyActive;
                synchronized (player.ActiveTracker.lock) {
                    anyActive = player.ActiveTracker.activeCount > 0;
                }
                if (!anyActive) {
                    this.periodUs = nowMs + 200;
                }
            }
            // Example: a first error at 1000 ms with nothing active sets the deadline to 1200. An
            // error at 1100 only moves the next retry to 1150. One at 1200 throws the first error
            // with the 1200 error suppressed, then clears the stored error and both times.
            if (this.periodUs != -9223372036854775807L && nowMs >= this.periodUs) {
                Exception previous = (Exception) this.delegate;
                // Throwable.addSuppressed rejects self-suppression, so the same error is never
                // added to itself.
                if (previous != error) {
                    previous.addSuppressed(error);
                }
                Exception unrecoverable = (Exception) this.delegate;
                this.delegate = null;
                this.periodUs = -9223372036854775807L;
                this.offsetUs = -9223372036854775807L;
                throw unrecoverable;
            }
            // Before the deadline, the error is absorbed and the next retry is set 50 ms from now.
            this.offsetUs = nowMs + 50;
        } catch (Throwable th) {
            // sneakyThrow lets the checked load error escape without a throws clause, rethrowing
            // the caught Throwable as is.
            throw sneakyThrow(th);
        }
    }

    /**
     * Queries the delegate at the folded position, with the velocity chosen by selectWindow.
     */
    @Override
    public final AnimVector getNextPosition(long positionUs, AnimVector positionHolder, AnimVector mp, AnimVector ep) {
        return ((DurationSpec) this.delegate).getNextPosition(getWrappedPosition(positionUs), positionHolder, mp, this.selectWindow(positionUs, positionHolder, ep, mp));
    }

    @Override
    public final long skipData(extract.InputSource input) {
        long j = this.offsetUs;
        // One-shot. After startSeek stores a non-negative position, the first call returns
        // -(position + 2) and resets it to -1, and later calls return -1. Example: a stored 100
        // gives -102.
        if (j < (long) 0) {
            return -1;
        }
        this.offsetUs = -1;
        return -(j + 2);
    }

    public final boolean recordEngagement(long inactivityDurationMs, boolean eventCompleteForApplication, boolean forceSendEvent) {
        EngagementTracker tracker = (EngagementTracker) this.mode;
        tracker.checkThread();
        tracker.checkActive();
        MeasurementApp measurementApp = (MeasurementApp) tracker.app;
        if (measurementApp.isEnabled()) {
            MeasurementApp.checkComponent(measurementApp.prefs);
            TimestampPref lastEngagement = measurementApp.prefs.lastEngagement;
            measurementApp.clock.getClass();
            lastEngagement.set(System.currentTimeMillis());
        }
        // Time elapsed since the last mark. Under 1000 ms it is dropped unless the application
        // event is complete, and a dropped call leaves both timestamps unchanged.
        long timeInForegroundMs2 = inactivityDurationMs - this.periodUs;
        final long adjustedTimeInForegroundMs;
        if (!eventCompleteForApplication && timeInForegroundMs2 < 1000) {
            MeasurementApp.checkLog(measurementApp.log);
            measurementApp.log.verbose.log("Screen exposed for less than 1000 ms. Event not sent. time", timeInForegroundMs2);
            return false;
        }
        // A forced send measures from the last mark and neither logs an event nor moves offsetUs.
        // A normal send measures from offsetUs and moves it to the input time. Example: periodUs
        // 10000, offsetUs 8000 and input 12500 give 2500 ms elapsed and a reported 4500 ms.
        if (forceSendEvent) {
            adjustedTimeInForegroundMs = timeInForegroundMs2;
        } else {
            adjustedTimeInForegroundMs = inactivityDurationMs - this.offsetUs;
            this.offsetUs = inactivityDurationMs;
        }
        MeasurementApp.checkLog(measurementApp.log);
        String engagementEventText = "auto";
        long engagementEventAction = adjustedTimeInForegroundMs;
        measurementApp.log.verbose.log("Recording user engagement, ms", engagementEventAction);
        Bundle engagementEventBundle = new Bundle();
        // _et carries the reported duration, and the current screen's parameters are merged into
        // the same bundle before logging.
        engagementEventBundle.putLong("_et", adjustedTimeInForegroundMs);
        boolean shouldActivatePreAuth = !measurementApp.config.isDisabled();
        ScreenTracker screens = measurementApp.screens;
        MeasurementApp.checkInitialized(screens);
        MeasurementUtils.mergeScreenParams(screens.currentScreen(shouldActivatePreAuth), engagementEventBundle, true);
        if (!forceSendEvent) {
            MeasurementUploadManager uploader = measurementApp.uploader;
            MeasurementApp.checkInitialized(uploader);
            uploader.logEvent(engagementEventText, "_e", engagementEventBundle);
        }
        // Both paths then move the mark to the input time and restart the engagement task with the
        // configured interval, so the next report measures from here.
        this.periodUs = inactivityDurationMs;
        EngagementTask task = (EngagementTask) this.delegate;
        task.cancel();
        task.schedule((Long) CachedCapture.engagementInterval.get(null));
        return true;
    }

    @Override
    public final AnimVector getPreviousPosition(long positionUs, AnimVector positionHolder, AnimVector mp, AnimVector ep) {
        return ((DurationSpec) this.delegate).getPreviousPosition(getWrappedPosition(positionUs), positionHolder, mp, this.selectWindow(positionUs, positionHolder, ep, mp));
    }

    @Override
    public final void startSeek(long positionUs) {
        long[] resolvedTimesUs = (long[]) ((app.tasks2.TaggedHolder) this.mode).primary;
        // Stores the time-table entry chosen by floorIndex for the target position, which skipData
        // consumes once.
        this.offsetUs = resolvedTimesUs[app.task2.MediaUtil.floorIndex(resolvedTimesUs, positionUs, true)];
    }

    /**
     * Error-retry role. Both times start unset, so the first error decides whether a deadline
     * begins.
     */
    public PlaybackTimer(player.PlayerBase vpaidAdBase) {
        this.mode = vpaidAdBase;
        this.periodUs = -9223372036854775807L;
        this.offsetUs = -9223372036854775807L;
    }

    /**
     * Plain holder role: values are stored as given, with no checks.
     */
    public PlaybackTimer(String resolvedVideoUrl, byte[] contentByteArray, long contentValidationTimestampUs, long contentValidationTimestampUs2) {
        this.delegate = resolvedVideoUrl;
        this.mode = contentByteArray;
        this.periodUs = contentValidationTimestampUs;
        this.offsetUs = contentValidationTimestampUs2;
    }

    public PlaybackTimer() {
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
