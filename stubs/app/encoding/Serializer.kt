// Stand-in for Firebase's JSON data encoder (firebase-encoders-json, renamed app.encoding; not served): a
// configuration of encoders per class and a serializer that writes a value as JSON to a writer. Strings, numbers,
// booleans, maps, collections and arrays are written as they are; any other object goes to the encoder registered
// for its class (the fallback encoder otherwise), which adds its fields by name.
package app.encoding

import android.util.JsonWriter
import java.io.Writer

/** Marker of a report encoder (the merged holder is one). */
interface ReportEncoder

fun interface ObjectEncoder {
    fun encode(value: Any, serializer: Serializer)
}

class Configuration(
    @JvmField val objectEncoders: Map<Class<*>, ObjectEncoder>,
    @JvmField val valueEncoders: Map<Class<*>, ObjectEncoder>,
    @JvmField val fallbackEncoder: ObjectEncoder,
    @JvmField val ignoreNullValues: Boolean,
)

class Serializer(
    @JvmField val writer: Writer,
    private val objectEncoders: Map<Class<*>, ObjectEncoder>,
    private val valueEncoders: Map<Class<*>, ObjectEncoder>,
    private val fallbackEncoder: ObjectEncoder,
    private val ignoreNullValues: Boolean,
) {
    private val json = JsonWriter(writer)

    fun add(value: Any?): Serializer {
        when (value) {
            null -> json.nullValue()
            is String -> json.value(value)
            is Boolean -> json.value(value)
            is Number -> json.value(value)
            is Map<*, *> -> {
                json.beginObject()
                // Keys go through toString(); Firebase's encoder takes only String keys and throws
                // EncodingException for others.
                value.forEach { (key, item) -> add(key.toString(), item) }
                json.endObject()
            }
            is Iterable<*> -> {
                json.beginArray()
                value.forEach { add(it) }
                json.endArray()
            }
            is Array<*> -> add(value.asList())
            else -> {
                // Primitive arrays reach here, unlike in Firebase's encoder, which writes them as
                // JSON arrays and a byte[] as Base64.
                val valueEncoder = valueEncoders[value.javaClass]
                if (valueEncoder != null) {
                    valueEncoder.encode(value, this)
                } else {
                    json.beginObject()
                    (objectEncoders[value.javaClass] ?: fallbackEncoder).encode(value, this)
                    json.endObject()
                }
            }
        }
        return this
    }

    /** Adds one field of the object being written; a null is left out when nulls are ignored. */
    fun add(name: String, value: Any?): Serializer {
        if (value == null && ignoreNullValues) return this
        json.name(name)
        return add(value)
    }

    fun close() {
        json.flush()
    }
}
