// Stand-in for a renamed Compose holder (Compose is not rebuilt): its listener registry (b, a adds a listener).
package o0

abstract class a_2 {
    fun interface Registry {
        fun a(listener: (Any?) -> Any?)
    }

    abstract val b: Registry
}
