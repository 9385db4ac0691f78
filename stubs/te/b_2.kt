// Stand-in for the paywall UI library's template helpers (renamed te.b_2; not served): E is an item's image (none
// here).
package te

object b_2 {
    @JvmStatic
    fun E(item: bn.v_2): app.markdown.q0_2? = null
}
