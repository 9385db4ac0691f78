// Stand-in for Compose foundation's edit processor state (renamed; Compose is not rebuilt): the text (g) and selection
// (f) an edit works on, from a value, an offset mapping, a layout and an undo buffer.
package x0

class j0_2(value: k3.v_2, @JvmField val mapping: Any?, @JvmField val layout: Any?, @JvmField val buffer: Any?) {
    @JvmField var g: String = value.text
    @JvmField var f: Long = value.selection
}
