/*
 * Reads optional strings, treating JSON null like a missing key; Java callers reach it statically.
 */
package json

import org.json.JSONObject

object JsonExtensions {
    /** The string under [name], or null when it is absent or JSON null. */
    @JvmStatic
    fun getNullableString(obj: JSONObject, name: String): String? =
        if (obj.has(name) && !obj.isNull(name)) obj.getString(name) else null
}
