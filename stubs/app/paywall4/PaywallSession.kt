// Compose's text input service session (renamed; not to be had here): whether it is active, the regions and the
// holder an input is started with, and the active input; and the handle an effect's disposal returns.
package app.paywall4

class PaywallSession(@JvmField val holder: Any?, @JvmField val primaryRegion: Any?, @JvmField val secondaryRegion: Any?) {
    @JvmField var activeInput: Any? = null
    private var active = false

    fun isActive(): Boolean = active
}

class DisposeHandle
