// Stands in for Material's text-field container pieces (renamed; not served as a jar): where the container's content
// sits (ContentPosition) and the field's default width.
package app.material

enum class ContentPosition { Top, Center, Bottom }

object FieldDefaults {
    @JvmField
    val width: Float = 280f
}
