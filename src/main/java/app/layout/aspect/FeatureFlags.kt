package app.layout.aspect

/**
 * A merged holder of flags and steps that several areas share. [enabled]: whether a text field's input session also
 * watches its connection (off, as in a default build).
 */
object FeatureFlags {
    @JvmField
    var enabled = false
}
