// Stand-in for Compose's retained values store (renamed; Compose is not rebuilt): whether it was released, whether
// it entered a composition, and its entering.
package managed

class ManagedStore {
    @JvmField var released = false
    @JvmField var entered = false
    @JvmField var enterCount = 0

    fun onEnter() {
        enterCount++
    }
}
