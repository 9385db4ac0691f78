// kotlinx-serialization-json's element helpers under a renamed name (the real library is in the build): an element as
// a JSON object (throws IllegalArgumentException when it is not one).
package xp

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

object n_2 {
    @JvmStatic
    fun j(element: JsonElement): JsonObject = element.jsonObject

    /** A number as an element. */
    @JvmStatic
    fun b(value: Number?): JsonElement = kotlinx.serialization.json.JsonPrimitive(value)
}
