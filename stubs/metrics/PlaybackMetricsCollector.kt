// Stand-in for Media3's playback metrics collector (renamed; only an AAR): the platform playback session events go
// to.
package metrics

class PlaybackMetricsCollector(@JvmField val playbackSession: android.media.metrics.PlaybackSession)
