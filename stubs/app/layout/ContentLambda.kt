// Compose UI's wrapped composition content (renamed; kind selects the body): composes the content it wraps with the
// composer and flags it is called with.
package app.layout

class ContentLambda(
    @JvmField val holder: Any?, @JvmField val owners: Any?, @JvmField val content: (Any?, Any?) -> Any?, @JvmField val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = content(composer, changed)
}

/** Compose UI's layoutId of a layout child (renamed): the layoutId modifier keeps no tag here, so none. */
fun tagOf(child: androidx.compose.ui.layout.Measurable): Any? = null
