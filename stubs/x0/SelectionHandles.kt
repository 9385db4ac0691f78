// Stands in for Compose foundation's text selection handles (renamed; not served as a jar): the handle's position
// provider, the popup position it gives for an alignment, the handle's semantics block and content, the size of a
// default handle, and the recompose blocks of the handle composables (each keeps what it was made with). Nothing
// here draws a handle.
package x0

interface l

class k_2(@JvmField val alignment: t1.c_2, @JvmField val provider: l)

class a_2(@JvmField val provider: l, @JvmField val isStartHandle: Boolean, @JvmField val isLeft: Boolean) : (Any?) -> Any? {
    override fun invoke(semantics: Any?): Any? = Unit
}

class b_2(@JvmField val viewConfiguration: u2.o2_2?, @JvmField val size: Long, @JvmField val isLeft: Boolean,
          @JvmField val modifier: androidx.compose.ui.Modifier, @JvmField val provider: l) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = Unit
}

class c_2(@JvmField val provider: l, @JvmField val isStartHandle: Boolean, @JvmField val direction: q3.j_2,
          @JvmField val handlesCrossed: Boolean, @JvmField val size: Long, @JvmField val extent: Float,
          @JvmField val modifier: androidx.compose.ui.Modifier, @JvmField val changed: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = Unit
}

object c0_2 {
    /** A handle's default width and height (dp). */
    @JvmField val a = 25f
    @JvmField val b = 25f
}
