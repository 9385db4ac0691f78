// kotlinx-serialization-json under renamed names (the real library is in the build): a JSON element, and a parser that
// decodes a model from an element or from text with the Json it wraps.
package app.schema

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

typealias MergedBlob = JsonElement

class JsonParser(private val json: Json) {
    fun <T> parse(serializer: DeserializationStrategy<T>, source: JsonElement): T = json.decodeFromJsonElement(serializer, source)

    /** parseToJsonElement */
    fun d(text: String): JsonElement = json.parseToJsonElement(text)

    /** decodeFromJsonElement */
    fun <T> a(serializer: DeserializationStrategy<T>, source: JsonElement): T = parse(serializer, source)

    fun <T> parseToObj(json: String, serializer: DeserializationStrategy<T>): T = this.json.decodeFromString(serializer, json)
}
