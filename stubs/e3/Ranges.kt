// Stands in for Compose UI's annotated-string pieces (renamed): e_2 is a range of an item (a) from b to c (its tag d), m_2 a link
// item whose styles (b(): a the style, and the focused, hovered and pressed styles) may be set, f0_2 a span style
// from its packed values, l0_2 the link styles under their other name.
package e3

class e_2(@JvmField val a: Any?, @JvmField val b: Int, @JvmField val c: Int, @JvmField val d: String = "")

class f0_2(
    @JvmField val color: Long, @JvmField val fontSize: Long, @JvmField val c: i3.h0_2?, @JvmField val d: i3.b0_2?,
    @JvmField val e: i3.c0_2?, @JvmField val f: Any?, @JvmField val g: String?, @JvmField val h: Long, @JvmField val i: Any?,
    @JvmField val j: Any?, @JvmField val k: Any?, @JvmField val l: Long, @JvmField val m: Any?, @JvmField val n: Any?,
    defaults: Int,
) {
    /** The foreground (a, whose b() is the colour) and the font size (b), as the span style saver reads them. */
    @JvmField val a = Foreground(color)
    @JvmField val b = fontSize

    class Foreground(private val color: Long) {
        fun b(): Long = color
    }
}

class Styles(@JvmField val a: f0_2?, @JvmField val b: f0_2?, @JvmField val c: f0_2?, @JvmField val d: f0_2?)

open class m_2(private val styles: Styles?) {
    fun b(): Styles? = styles

    /** The styles, as its saver reads them. */
    val b: Styles? get() = styles
}

typealias l0_2 = Styles

/** A link's interaction listener: told of the link (a). */
fun interface LinkListener {
    fun a(link: m_2)
}

/** A link to a url (a) with its styles and its own listener (c), if any. */
class l(@JvmField val a: String, styles: Styles?, @JvmField val c: LinkListener?) : m_2(styles)

/** A clickable link with a tag (a), its styles and its listener (c), if any. */
class k_2(@JvmField val a: String, styles: Styles?, @JvmField val c: LinkListener?) : m_2(styles)

/** A string annotation (its value, a). */
class h0_2(@JvmField val a: String) : androidx.compose.ui.text.AnnotatedString.Annotation

/** What an annotation range carries, as the range saver tags it. */
enum class i_2 { Paragraph, Span, VerbatimTts, Url, Link, Clickable, String }
