// Stand-in for a renamed video player's base, its component and the count of active trackers (not served).
package player

class PlayerComponent

class PlayerBase(@JvmField val component: Any?)

object ActiveTracker {
    @JvmField
    val lock = Any()

    @JvmField
    var activeCount = 0
}
