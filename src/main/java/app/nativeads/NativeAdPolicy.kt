/*
 * Keeps, per feed, the set of ids recorded when its ad loaded. record replaces any earlier set,
 * and allows is false for a feed never recorded or already forgotten.
 */
package app.nativeads

/**
 * Which ids a feed's operations may name: the ad unit and the placement its ad was loaded with.
 */
class NativeAdPolicy {
    private val ids = HashMap<String, Set<String>>()

    fun record(feedId: String, vararg known: String) {
        ids[feedId] = known.toSet()
    }

    fun forget(feedId: String) {
        ids.remove(feedId)
    }

    fun allows(feedId: String, id: String): Boolean = ids[feedId]?.contains(id) == true
}
