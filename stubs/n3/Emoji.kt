// Stand-in for Compose's emoji-compat status (renamed; not served): a state that is already loaded (j_2), and the
// init callback that sets the pending state once emoji-compat initialises (f_2).
package n3

class j_2(override val value: Boolean) : androidx.compose.runtime.State<Boolean>

class f_2(@JvmField val state: d1.c1_2<Boolean>, @JvmField val owner: Any?) {
    fun onInitialized() {
        state.value = true
    }

    fun onFailed() {
        state.value = false
    }
}
