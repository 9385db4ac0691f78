// Stand-in for kotlinx.serialization-json's element builders under renamed names (the real library is in the build):
// object and array builders over the real JsonElement, and primitive makers.
package json

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive

typealias JsonValue = JsonElement

class JsonObjectWriter {
    @JvmField val content = LinkedHashMap<String, JsonElement>()

    fun put(key: String, value: JsonElement): JsonElement? = content.put(key, value)
}

class JsonArrayWriter {
    @JvmField val elements = ArrayList<JsonElement>()
}

object JsonValues {
    @JvmStatic
    fun number(value: Number?): JsonElement = JsonPrimitive(value)

    @JvmStatic
    fun string(value: String?): JsonElement = JsonPrimitive(value)
}
