/*
 * Media source for one progressive stream. prepareSourceInternal requires a Looper on the calling
 * thread and stores the transfer listener that later periods attach to their data source factory.
 * createPeriod builds one JsonEncoders period per request from the source config, the extractor
 * factory held by listenerHolder, DRM and source event dispatchers and the allocator.
 * updateSourceInfo takes duration, seek map and liveness and republishes the timeline only when
 * something changed, and releasePeriod tears a period down.
 */
package media.loading;

import android.net.Uri;
import android.os.Looper;

import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import app.diagnostics.MultiHandler;

public final class ProgressiveMediaSource extends ScrollAnimator {

    public final drm.DrmManager drmSessionManager;
    public final app.ads.support.LoadErrorPolicy loadErrorHandlingPolicy;
    /**
     * Passed to every period and fixed at 1048576 bytes, which is 1 MiB.
     */
    public final int bufferSizeBytes;

    /**
     * True until updateSourceInfo first runs. While it is true, the published timeline is wrapped
     * as a placeholder.
     */
    public boolean usePlaceholder;
    /**
     * Starts at the unset sentinel, and an unset update keeps the last known value.
     */
    public long durationUs;
    public boolean seekable;
    public boolean dynamic;
    /**
     * Set while the latest seek map was not ready. It blocks further unready updates until a ready
     * one arrives.
     */
    public boolean notReady;

    public media.common.MediaEntry timeline;

    /**
     * Stored by prepareSourceInternal and null until then, in which case periods get no transfer
     * listener.
     */
    public datasource.TransferListener listener;

    public final paywall.util.SourceConfig mediaSourceConfig;
    /**
     * Its target must be an extractor factory, which createPeriod wraps for each period.
     */
    public final DelegatingListener listenerHolder;

    public ProgressiveMediaSource(media.common.MediaEntry mediaItem, paywall.util.SourceConfig mediaSourceConfig, DelegatingListener eventListenerHolder, app.ads.support.LoadErrorPolicy loadErrorHandlingPolicy2) {
        this.timeline = mediaItem;
        this.mediaSourceConfig = mediaSourceConfig;
        this.listenerHolder = eventListenerHolder;
        this.drmSessionManager = drm.DrmManager.DEFAULT;
        this.loadErrorHandlingPolicy = loadErrorHandlingPolicy2;
        this.bufferSizeBytes = 1048576;
        this.usePlaceholder = true;
        this.durationUs = -9223372036854775807L;
    }

    @Override
    public final MediaPeriodHandle createPeriod(PeriodHolder periodHolder, alloc.Allocator allocator, long startPositionUs) {
        paywall.util.SourceConfig config = this.mediaSourceConfig;
        source.DrmInfo drmInfo3 = (source.DrmInfo) config.drmInfo;
        // DRM settings are copied from the config into a new object, or are null when the config
        // has none. The cache wrapper below exists only when settings exist.
        source.DrmSettings drmInfo2 = (drmInfo3 != null ? new source.DrmSettings(drmInfo3.scheme, drmInfo3.level, drmInfo3.enabled, (app.task2.FieldName) drmInfo3.pattern) : null);
        int flags = config.flags;
        cache.UpstreamFactory upstreamFactory = (cache.UpstreamFactory) config.upstream;
        // The getClass calls here and below are null checks: a missing upstream factory,
        // validator, local configuration or player id throws NullPointerException.
        upstreamFactory.getClass();
        cache.UpstreamWrapper httpCacheDataSourceFactory = drmInfo2 != null ? new cache.UpstreamWrapper(upstreamFactory) : null;
        ((source.SourceValidator) config.validator).getClass();
        cache.CachingFactory progressiveMediaExtractor = new cache.CachingFactory(upstreamFactory, drmInfo2, new source.SourceOptions(false), httpCacheDataSourceFactory, flags);
        datasource.TransferListener mediaTransferListener = this.listener;
        // Attached only once prepareSourceInternal has supplied a listener.
        if (mediaTransferListener != null) {
            progressiveMediaExtractor.addTransferListener(mediaTransferListener);
        }
        media.common.PlaybackProperties localConfiguration = getMediaItem().properties;
        localConfiguration.getClass();
        Object obj = JsonEncoders.sharedTag;
        Uri uri = localConfiguration.uri;
        this.playerId.getClass();
        dispatch.VariantTask progressiveExtractorFactory = new dispatch.VariantTask((extract.ExtractorFactory) this.listenerHolder.target, 4);
        CopyOnWriteArrayList drmListeners = this.drmEvents.listeners;
        // Each dispatcher gets the source's listener list, window index 0 and the requested
        // period.
        EventDispatcher drmEventDispatcher = new EventDispatcher(drmListeners, 0, periodHolder);
        CopyOnWriteArrayList sourceListeners = this.sourceEvents.listeners;
        EventDispatcher mediaSourceEventDispatcher = new EventDispatcher(sourceListeners, 0, periodHolder);
        // Converts the media item's duration from milliseconds to microseconds for the period.
        long stringForTime = app.task2.MediaUtil.toMicros(localConfiguration.durationMs);
        app.ads.support.LoadErrorPolicy loadErrorHandlingPolicy = this.loadErrorHandlingPolicy;
        int i = this.bufferSizeBytes;

        JsonEncoders loadable = new JsonEncoders(
                uri, progressiveMediaExtractor, progressiveExtractorFactory,
                drmSessionManager, drmEventDispatcher, loadErrorHandlingPolicy,
                mediaSourceEventDispatcher, this, allocator,
                i, stringForTime, null
        );

        return loadable;
    }

    @Override
    public final synchronized media.common.MediaEntry getMediaItem() {
        return this.timeline;
    }

    @Override
    public final void maybeThrowSourceInfoRefreshError() {
    }

    @Override
    public final void prepareSourceInternal(datasource.TransferListener mediaTransferListener) {
        this.listener = mediaTransferListener;
        // requireNonNull throws when the calling thread has no Looper, so preparation must happen
        // on a Looper thread.
        Looper myLooper = Looper.myLooper();
        Objects.requireNonNull(myLooper);
        this.playerId.getClass();
        drm.DrmManager drmSessionManager = this.drmSessionManager;
        drmSessionManager.getClass();
        // Publishes the first timeline, which is a placeholder until updateSourceInfo has run.
        this.refreshSourceInfo();
    }

    @Override
    public final void releasePeriod(MediaPeriodHandle period) {
        JsonEncoders loadable = (JsonEncoders) period;
        // Sample queues are released only for a prepared period. Each one releases its DRM session
        // through its dispatcher and drops the session and format.
        if (loadable.prepared) {
            for (TransactionPayload piSampleStream : loadable.sampleQueues) {
                piSampleStream.preRelease();
                MultiHandler drmSession = piSampleStream.session;
                if (drmSession != null) {
                    drmSession.onLayoutUpdate(piSampleStream.dispatcher);
                    piSampleStream.session = null;
                    piSampleStream.format = null;
                }
            }
        }
        paywall.ui.activities.TaskLoader loader = loadable.loader;
        exec.ReleasableExecutor releaseRunnable = loader.executor;
        paywall.ui.activities.LoadTask mediaSourceCaller = loader.currentTask;

        // Any running load is cancelled before the release task is queued, and the executor's
        // delegate is then handed to its releaser.
        if (mediaSourceCaller != null) {
            mediaSourceCaller.cancel(true);
        }
        releaseRunnable.execute(new app.task.TaskRunner(loadable, 13));
        releaseRunnable.releaser.accept(releaseRunnable.delegate);
        // A null token removes every pending callback and message from the period's handler.
        loadable.handler.removeCallbacksAndMessages(null);
        loadable.callback = null;
        loadable.released = true;
    }

    @Override
    public final void releaseSourceInternal() {
        drm.DrmManager drmSessionManager = this.drmSessionManager;
        drmSessionManager.getClass();
    }

    @Override
    public final synchronized void setMediaItem(media.common.MediaEntry mediaItem) {
        this.timeline = mediaItem;
    }

    public final void refreshSourceInfo() {
        // Placeholder wrapping applies until updateSourceInfo clears usePlaceholder.
        DiscountInfo singlePeriodTimeline = new DiscountInfo(this.durationUs, this.seekable, this.dynamic, this.getMediaItem());
        this.publishTimeline(this.usePlaceholder ? new FieldKeys(singlePeriodTimeline) : singlePeriodTimeline);
    }

    public final void updateSourceInfo(
            long durationUs,
            extract.SeekInfo seekMap,
            boolean isLive
    ) {
        // After an unready seek map, further unready ones are ignored until a ready one arrives.
        // Example: an unready update sets notReady, the next unready update is skipped, and a
        // ready one proceeds and clears it.
        if (!this.notReady || seekMap.isReady()) {
            this.notReady = !seekMap.isReady();
            // An unset duration keeps the previous value rather than erasing it.
            if (durationUs == -9223372036854775807L) {
                durationUs = this.durationUs;
            }
            boolean seekable = seekMap.isSeekable();
            // Republishes only on the first real info or a change. Example: with 5000000 µs
            // stored, seekable and not live, the same values again do nothing, while isLive true
            // triggers a refresh.
            if (this.usePlaceholder || this.durationUs != durationUs || this.seekable != seekable || this.dynamic != isLive) {
                this.durationUs = durationUs;
                this.seekable = seekable;
                this.dynamic = isLive;
                this.usePlaceholder = false;
                this.refreshSourceInfo();
            }
        }
    }
}
