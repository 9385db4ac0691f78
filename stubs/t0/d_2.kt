// Stand-in for a renamed Compose foundation text class (Compose is not rebuilt): B is its one step the code calls.
package t0

abstract class d_2 {
    abstract fun B(): Any?
}
