// The Compose runtime's updateChangedFlags under a renamed name: d1.h_2's.
package app.remoteconfig

object ComposeHelpers {
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = d1.h_2.updateChangedFlags(flags)
}
