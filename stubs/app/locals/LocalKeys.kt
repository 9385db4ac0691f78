// Compose foundation's composition local of a text field's editor (renamed; not served as a jar): the key and its value.
package app.locals

class LocalValue

object LocalKeys {
    @JvmField val editorLocal = Any()
}
