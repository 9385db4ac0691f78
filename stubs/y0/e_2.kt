// Stand-in for a renamed Compose runtime step (Compose is not rebuilt): a runs it on its owner.
package y0

abstract class e_2 {
    abstract fun run()

    companion object {
        @JvmStatic
        fun a(owner: e_2) = owner.run()
    }
}
