// Stand-in for Compose's retained values store (renamed; Compose is not rebuilt): closed and entered flags and its
// entering; a store owner marker.
package app.state

interface StoreOwner

class ValuesStore {
    @JvmField var closed = false
    @JvmField var entered = false
    @JvmField var enters = 0

    fun enter() {
        enters++
    }
}
