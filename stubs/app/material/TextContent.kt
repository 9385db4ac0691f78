// Stands in for Material's text-field slot pieces (renamed; not served as a jar): the row defaults' content padding and
// the minimum size, a text state's style, the style provider around content (the style is not applied to the
// content's texts here), the slot value and scope handed to content, and a slot scope.
package app.material

object RowDefaults {
    @JvmField
    val contentPadding = androidx.compose.foundation.layout.PaddingValues()
}

object Spacing {
    @JvmField
    val minWidth = 280f

    @JvmField
    val minHeight = 56f
}

class TextState(@JvmField val style: androidx.compose.ui.text.TextStyle)

object ComposeText {
    @JvmStatic
    fun provideStyle(style: androidx.compose.ui.text.TextStyle, content: n1.d_2, composer: d1.i0_2, changed: Int) {
        content.invoke(composer, 0)
    }
}

class SlotValue

class ContentScope
