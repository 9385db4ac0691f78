// Stand-in for Cordova's native-to-JS message queue (renamed; not served): pending messages, taken as one script.
package bridge

class JsMessageQueue {
    @JvmField val messages = java.util.LinkedList<String>()

    fun nextScript(): String? {
        if (messages.isEmpty()) return null
        val script = messages.joinToString("")
        messages.clear()
        return script
    }
}

/** Crashlytics' reference to its native component (renamed): the component now. */
class NativeComponentRef {
    @JvmField val current = java.util.concurrent.atomic.AtomicReference<NativeComponentRef?>()
}

/** androidx.core's content info builder of API 31 (renamed): the clip and its source. */
class PlatformContentBuilder(@JvmField val clip: android.content.ClipData, @JvmField val source: Int) : viewcompat.ContentBuilder {
    @JvmField var linkUri: android.net.Uri? = null
    @JvmField var flags = 0
    @JvmField var extras: android.os.Bundle? = null

    override fun setLinkUri(uri: android.net.Uri?) {
        linkUri = uri
    }

    /**
     * Only the clip reaches the payload; androidx.core's build also carries the source, flags,
     * link URI and extras.
     */
    override fun build(): viewcompat.ContentPayload = viewcompat.ContentPayload(clip)

    override fun setFlags(flags: Int) {
        this.flags = flags
    }

    override fun setExtras(extras: android.os.Bundle?) {
        this.extras = extras
    }
}
