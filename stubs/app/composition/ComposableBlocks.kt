// Stand-in for the Compose runtime's rememberComposableLambda (renamed; not served as a jar): a composable lambda of the
// block (nothing is remembered here).
package app.composition

/**
 * Makes a new lambda per call; Compose's rememberComposableLambda remembers one and updates its
 * block.
 */
object ComposableBlocks {
    @JvmStatic
    fun rememberBlock(key: Int, block: Any, composer: d1.i0_2): n1.d_2 = n1.d_2(key, block, true)
}
