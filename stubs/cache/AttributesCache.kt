// Stand-in for the purchases SDK's cache of subscriber attributes (renamed; not served): the attributes by user id,
// each a map by key of a value that is synced or not.
package cache

class AttributesCache {
    /** An attribute's value, and whether it was sent. */
    class Attribute(@JvmField val value: Any?, @JvmField val isSynced: Boolean)

    private val attributes = LinkedHashMap<String, Map<String, Attribute>>()

    fun getAllAttributes(): Map<String, Map<String, Attribute>> = attributes

    companion object {
        /** The attributes of a user not yet sent. */
        @JvmStatic
        fun filterUnsynced(appUserId: String, attributes: Map<*, *>): Map<*, *> =
            attributes.filterValues { (it as Attribute).isSynced.not() }
    }
}

/** The purchases SDK's cache of web redemptions (renamed): the results by token. */
class RedemptionCache {
    private val results = LinkedHashMap<String, Any?>()

    fun store(token: String, value: Any?) {
        results[token] = value
    }
}
