// Stand-in for the paywall UI library's template helpers (renamed te.b_2; not served): E is an item's image (none
// here); d whether a drop target contains a position (nothing is dropped here).
package te

object b_2 {
    @JvmStatic
    fun E(item: bn.v_2): app.markdown.q0_2? = null

    @JvmStatic
    fun d(target: Any?, position: Long): Boolean = false
}
