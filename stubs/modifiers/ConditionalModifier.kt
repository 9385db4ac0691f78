// Stands in for the paywall UI library's resolution of a video component's source (renamed; not served as a jar):
// the library downloads the video into its file cache first; nothing is cached here, so the source plays from where
// it is (on resumption, from the URL its frame kept).
package modifiers

import kotlin.coroutines.Continuation

object ConditionalModifier {
    @JvmStatic
    fun resolveSource(source: java.net.URL?, repository: Any?, checksum: Any?, continuation: Continuation<*>): Any? =
        source ?: (continuation as? app.video.PlayerContinuation)?.url
}
