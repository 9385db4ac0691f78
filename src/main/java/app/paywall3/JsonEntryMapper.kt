/*
 * Maps one input according to `caseIndex`. Case 0 marks a semantics receiver as selected according
 * to `convertNested`, and sets its text from `payload` when that is non-null. Any other index
 * treats `payload` as a JSONObject and maps a key to a Pair of the key and its value. With
 * `convertNested` true, nested objects go through `em.c_2.W` and arrays through `l9.i_2.i0`.
 */
package app.paywall3

import androidx.compose.ui.text.AnnotatedString
import app.semantics.SemanticsReceiver
import app.semantics.SemanticsSetters
import org.json.JSONArray
import org.json.JSONObject

class JsonEntryMapper(
    val convertNested: Boolean,
    val payload: Any?,
    val caseIndex: Int,
) : (Any?) -> Any? {
    override fun invoke(inv: Any?): Any? = when (caseIndex) {
        0 -> {
            val dest = payload as String?
            val message = inv as SemanticsReceiver
            SemanticsSetters.setSelected(message, convertNested)
            // A null payload leaves the text unset, while the selected state is still applied.
            if (dest != null) {
                SemanticsSetters.setText(message, AnnotatedString(dest))
            }
            Unit
        }
        else -> {
            val payloadObject = payload as JSONObject
            val key = inv as String
            if (convertNested) {
                // Nested objects and arrays are converted as well.
                var value: Any? = payloadObject.get(key)
                if (value is JSONObject) {
                    value = em.c_2.W(value, true)
                } else if (value is JSONArray) {
                    value = l9.i_2.i0(value)
                }
                Pair(key, value)
            } else {
                // Without conversion the raw org.json value is kept; in both branches `get` throws
                // JSONException when the key is absent.
                Pair(key, payloadObject.get(key))
            }
        }
    }
}
