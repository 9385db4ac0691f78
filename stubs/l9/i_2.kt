// Stands in for the purchases SDK's JSON helper that turns a JSON array into a list (renamed and merged with
// unrelated static helpers; not served as a jar): nested objects become maps and nested arrays lists. j is Compose
// foundation's background modifier (filed with them), which adds no element: nothing is drawn here.
package l9

import org.json.JSONArray
import org.json.JSONObject

object i_2 {
    @JvmStatic
    fun i0(array: JSONArray): List<Any?> = (0 until array.length()).map {
        when (val value = array.get(it)) {
            is JSONObject -> em.c_2.W(value, true)
            is JSONArray -> i0(value)
            else -> value
        }
    }

    @JvmStatic
    fun j(modifier: androidx.compose.ui.Modifier, color: Any?, shape: Any?): androidx.compose.ui.Modifier = modifier
}
