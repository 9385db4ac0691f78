// Stand-ins for the media player library's analytics pieces (Media3, renamed; an AAR, not served): the reporter
// that hands playback metrics and state events to the platform's PlaybackSession, and the event callback
// that an error dispatch is given.
package app.runnable

import android.media.metrics.PlaybackSession

class AnalyticsReporter(val metricsManager: PlaybackSession)

class SessionCallback(val kind: Int)
