// Stands in for Compose UI's annotated-string pieces (renamed): e_2 is a range of an item (a) from b to c, m_2 a link
// item whose styles (b(): a the style, and the focused, hovered and pressed styles) may be set, f0_2 a span style
// from its packed values (only the colour, font size and the mask are kept here).
package e3

class e_2(@JvmField val a: Any?, @JvmField val b: Int, @JvmField val c: Int)

class f0_2(
    @JvmField val color: Long, @JvmField val fontSize: Long, fontWeight: Any?, fontStyle: Any?, fontSynthesis: Any?,
    fontFamily: Any?, featureSettings: String?, letterSpacing: Long, baselineShift: Any?, geometric: Any?,
    locales: Any?, background: Long, decoration: Any?, shadow: Any?, defaults: Int,
)

class Styles(@JvmField val a: f0_2?, @JvmField val b: f0_2?, @JvmField val c: f0_2?, @JvmField val d: f0_2?)

open class m_2(private val styles: Styles?) {
    fun b(): Styles? = styles
}

/** A link's interaction listener: told of the link (a). */
fun interface LinkListener {
    fun a(link: m_2)
}

/** A link to a url (a) with its styles and its own listener (c), if any. */
class l(@JvmField val a: String, styles: Styles?, @JvmField val c: LinkListener?) : m_2(styles)

/** A clickable link with a tag (a), its styles and its listener (c), if any. */
class k_2(@JvmField val a: String, styles: Styles?, @JvmField val c: LinkListener?) : m_2(styles)
