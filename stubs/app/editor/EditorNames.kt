// Compose foundation's text field pieces as PurchaseFlowLambda names them (renamed; not served as jars): the cursor's
// alpha, the text field's node and the state a text input session binds: plain holders.
package app.editor

class CursorState(@JvmField val cursorAlpha: d1.i1_2)

class EditorNode(@JvmField val textState: Any?, @JvmField val selectionState: Any?)

class EditorNodeHolder(@JvmField val node: EditorNode?)

class EditorBinding {
    @JvmField var value: Any? = null
    @JvmField var processor: Any? = null
    @JvmField var dispatch: Any? = null
    @JvmField var onValueChange: ((Any?) -> Any?)? = null
    @JvmField var textState: Any? = null
    @JvmField var selectionState: Any? = null
    @JvmField var localValue: Any? = null
}
