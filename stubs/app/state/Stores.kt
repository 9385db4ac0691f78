// Stand-in for Compose's retained values store (renamed; Compose is not rebuilt; also managed.ManagedStore): closed
// and entered flags and its entering; a store owner marker.
package app.state

interface StoreOwner

class ValuesStore {
    @JvmField var closed = false
    @JvmField var entered = false
    @JvmField var enters = 0

    fun enter() {
        enters++
    }

    /** The same flags and entering under the names the code also gives them (managed.ManagedStore). */
    var released: Boolean
        get() = closed
        set(value) { closed = value }

    var enterCount: Int
        get() = enters
        set(value) { enters = value }

    fun onEnter() = enter()
}
