@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

// kotlinx.serialization-json's element builders under renamed names (the real library is in the build): an object
// builder (a0_2) with its put (b) and build (a), the null element (w_2.INSTANCE), an array (e_2) and the elements of
// one being built (f_2.a).
package xp

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonObjectBuilder

typealias a0_2 = JsonObjectBuilder

fun JsonObjectBuilder.b(key: String, element: JsonElement): JsonElement? = put(key, element)

fun JsonObjectBuilder.a(): JsonObject = build()

object w_2 {
    @JvmField val INSTANCE: JsonElement = kotlinx.serialization.json.JsonNull
}

typealias e_2 = kotlinx.serialization.json.JsonArray

class f_2 {
    @JvmField val a = ArrayList<JsonElement>()
}
