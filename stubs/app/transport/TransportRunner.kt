// Stand-in for Datatransport's runtime (renamed; not served, not rebuilt): what it was made with; it sends nothing
// (no transport backend here).
package app.transport

class TransportRunner(
    @JvmField val wallClock: app.time.WallClock,
    @JvmField val uptimeClock: app.time.UptimeClock,
    @JvmField val scheduler: app.jobs.WorkScheduler,
    @JvmField val uploader: upload.Uploader,
    @JvmField val initializer: app.metrics.InitializerComponent,
)
