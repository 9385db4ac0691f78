// Compose's text input types under the names the code gives them (not to be had here): a field's value (its text
// and selection, packed start and end), the offset mapping of a visual transformation, the IME options and the
// platform's text input service.
package app.textinput

class FieldValue(@JvmField val text: String, @JvmField val selection: Long)

interface OffsetMap {
    fun originalToTransformed(offset: Int): Int

    fun toTransformed(offset: Int): Int = originalToTransformed(offset)
}

class ImeSettings

interface InputService

/** Compose UI's input connection of a text input session (renamed): the body it still holds, released once. */
open class InputClient {
    @JvmField var pending: Any? = null
    @JvmField var released: Any? = null

    fun release(body: Any?) {
        released = body
    }
}
