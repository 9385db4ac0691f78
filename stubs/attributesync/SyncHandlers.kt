// Stand-in for the purchases SDK's handlers of an attribute sync's answer (renamed; not served): what they are made
// with (the manager, the user, the attributes sent, the callback, the shared progress, the completion, the count).
package attributesync

class SyncSuccessHandler(
    @JvmField val manager: Any?,
    @JvmField val appUserId: String,
    @JvmField val attributes: Map<*, *>,
    @JvmField val callback: Any?,
    @JvmField val label: String,
    @JvmField val progress: Any?,
    @JvmField val onComplete: Any?,
    @JvmField val size: Int,
)

class SyncErrorHandler(
    @JvmField val manager: Any?,
    @JvmField val appUserId: String,
    @JvmField val attributes: Map<*, *>,
    @JvmField val callback: Any?,
    @JvmField val progress: Any?,
    @JvmField val onComplete: Any?,
    @JvmField val size: Int,
)
