// Stand-ins for Compose UI's text input values (renamed): v_2 is a text field's value (its text and selection), p_2
// the mapping of offsets between the original and the shown text (identity here).
package k3

/**
 * Keeps selection as given; Compose's TextFieldValue constrains it to the text's length.
 */
class v_2(@JvmField val text: String, @JvmField val selection: Long) {
    /** Its text (a) and selection (b), as compiled callers read them. */
    val a: x0.j0_2.Text get() = x0.j0_2.Text(text)
    val b: Long get() = selection

    companion object {
        /** copy(text, selection) */
        @JvmStatic
        fun a(value: v_2, text: Any?, selection: Any?, mask: Int): v_2 =
            v_2((text as? x0.j0_2.Text)?.b ?: text as? String ?: value.text, selection as? Long ?: value.selection)
    }
}

// Deletes the given count of characters before and after the cursor.
data class e_2(@JvmField val before: Int, @JvmField val after: Int)

open class p_2 {
    open fun originalToTransformed(offset: Int): Int = offset
}
