// Stands in for the paywall UI library's pieces of an override's evaluation (renamed; not served as a jar): the default
// colour spec, a component's selection mode, and the window size of a viewport (ValueGetter) as the conditions read it.
package iap

class ColorSpec {
    companion object {
        @JvmField
        val defaultSpec = ColorSpec()
    }
}

enum class SelectionMode { SELECTED, DEFAULT }

class ValueGetter(@JvmField val windowSize: app.iap.WindowSize)

object ValueGetterCompanion {
    /** The window size class of a viewport's width: compact below 600 dp, medium below 840, else expanded. */
    @JvmStatic
    fun from(viewport: viewport.ViewportState): ValueGetter = ValueGetter(
        when {
            viewport.widthDp < 600f -> app.iap.WindowSize.COMPACT
            viewport.widthDp < 840f -> app.iap.WindowSize.MEDIUM
            else -> app.iap.WindowSize.EXPANDED
        }
    )
}
