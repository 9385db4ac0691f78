// Stand-in for the purchases SDK's mapping of subscriber attributes to the server's form (renamed; not served):
// each key with its value.
package mapping

object AttributeMapping {
    /**
     * Each entry carries only its value, while the purchases SDK's own mapping also sends when it
     * was set.
     */
    @JvmStatic
    fun toBackendMap(attributes: Map<*, *>): Map<String, Any?> =
        attributes.entries.associate { (key, value) -> key as String to mapOf("value" to ((value as? cache.AttributesCache.Attribute)?.value ?: value)) }
}

/** The purchases SDK's mapping of a store purchase (renamed): the purchase with its type. */
object PurchaseMapper {
    @JvmStatic
    fun toStorePurchase(purchase: Any?, type: Any?, a: Any?, b: Any?, c: Any?, d: Any?): Any? = purchase to type
}
