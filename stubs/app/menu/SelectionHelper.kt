// Stand-in for Compose UI's text action mode callback (renamed; not served as a jar): its pending dispatcher and its
// menu actions, which reset drops.
package app.menu

class SelectionHelper {
    @JvmField var dispatcher: io.sysatix.capacitorjs.plugins.firebase.authentication.d_2? = null
    @JvmField var actions: Map<Int, () -> Unit> = emptyMap()

    fun reset() {
        actions = emptyMap()
    }
}
