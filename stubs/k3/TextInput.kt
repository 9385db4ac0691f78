// Stand-ins for Compose UI's text input values (renamed): v_2 is a text field's value (its text and selection), p_2
// the mapping of offsets between the original and the shown text (identity here).
package k3

class v_2(@JvmField val text: String, @JvmField val selection: Long)

// Deletes the given count of characters before and after the cursor.
data class e_2(@JvmField val before: Int, @JvmField val after: Int)

open class p_2 {
    open fun originalToTransformed(offset: Int): Int = offset
}
