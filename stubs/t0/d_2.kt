// Stand-in for a renamed Compose foundation text class (Compose is not rebuilt): B is its one step the code calls.
package t0

abstract class d_2 {
    abstract fun B(): Any?
}

/** A composition local of a bring-into-view target (f_2.a). */
object f_2 {
    @JvmField val a = androidx.compose.runtime.staticCompositionLocalOf<Any?> { null }
}
