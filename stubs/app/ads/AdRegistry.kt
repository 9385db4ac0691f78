// The AdMob plugin's app-open ad registry (renamed; not served as a jar): its ads by key and the current one.
package app.ads

interface AdEntry {
    fun isLoaded(): Boolean
}

class AdRegistry {
    @JvmField val ads: MutableMap<String, Any?> = LinkedHashMap()
    @JvmField var currentKey: String? = null
}
