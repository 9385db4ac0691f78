package app.layout.aspect

/**
 * A merged holder of flags and steps that several areas share. [enabled]: whether a text field's input session also
 * watches its connection (off, as in a default build);
 * [ensureReady], the crash handler's readiness check.
 */
object FeatureFlags {
    @JvmField
    var enabled = false

    /** Crashlytics' check that its background work may be waited on (nothing to prepare here). */
    @JvmStatic
    fun ensureReady() {}
}
