// Stands in for kotlinx-serialization's JSON element builders under renamed names: an object builder over the real
// JsonObject, primitive values as the real JsonPrimitive, and an array of built elements as the real JsonArray.
package app.schema

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

class ObjectBuilder {
    private val content = LinkedHashMap<String, JsonElement>()

    fun put(key: String, element: JsonElement): JsonElement? = content.put(key, element)

    fun build(): JsonObject = JsonObject(content)
}

object Values {
    fun boolean(value: Boolean?): JsonPrimitive = JsonPrimitive(value)

    fun string(value: String?): JsonPrimitive = JsonPrimitive(value)
}

fun ObjectValue(items: List<*>): JsonArray = JsonArray(items.map { it as JsonElement })
