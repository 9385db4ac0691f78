// Compose foundation's text editing pieces as PurchaseFlowLambda names them (renamed; not served as jars): the edit
// processor, a text field value with its packed selection, and an offset mapping that maps offsets as they are.
package app.text

class EditProcessor

class EditorValue(@JvmField val text: String, @JvmField val selection: Long)

class OffsetTranslator {
    fun mapOffset(offset: Int): Int = offset
}
