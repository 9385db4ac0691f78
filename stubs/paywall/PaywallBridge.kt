// Stand-in for the purchases hybrid layer's customer callback (renamed; not served): the customer as the web layer's
// map, or null when there is none.
package paywall

/** kotlinx.serialization-json's string put of an object builder (renamed). */
object JsonWriters {
    @JvmStatic
    fun putString(json: json.JsonObjectWriter, key: String, value: String?) {
        json.put(key, kotlinx.serialization.json.JsonPrimitive(value))
    }
}

fun interface PaywallBridge {
    fun invoke(customerInfo: Map<String, Any?>?)
}
