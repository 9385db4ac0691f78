// The purchases SDK's subscriber attributes manager (renamed; not served as a jar): the attributes set, by user.
package app.subscriber

class AttributesManager {
    @JvmField val attributes = LinkedHashMap<String, MutableMap<String, Any?>>()

    fun setAttributes(appUserId: String, values: Map<String, Any?>) {
        attributes.getOrPut(appUserId) { LinkedHashMap() }.putAll(values)
    }
}
