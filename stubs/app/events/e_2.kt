// Stand-in for the crash reporter's custom-keys map (renamed; Firebase Crashlytics not served): up to 64 keys,
// values cut to the map's bound; setting a key says whether the map changed.
package app.events

class e_2(private val bound: Int) {
    @JvmField val keys = HashMap<String, String?>()

    @Synchronized
    fun b(key: String?, value: String?): Boolean {
        val name = TextLimiter.limit(bound, key ?: throw IllegalArgumentException("Custom attribute key must not be null."))!!
        val limited = TextLimiter.limit(bound, value)
        if (keys.containsKey(name)) {
            if (keys[name] == limited) return false
        } else if (keys.size >= 64) {
            return false
        }
        keys[name] = limited
        return true
    }
}
