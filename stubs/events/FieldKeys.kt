// Stand-in for the media player library's player internals (Media3, renamed): the player's settings holder,
// its configuration (attributes and the analytics notifier) and the notifier's state.
package events

import app.runnable.SessionCallback
import media.loading.PeriodHolder

class FieldKeys(@JvmField val configHolder: ConfigHolder)

class ConfigHolder(@JvmField val config: PlayerConfig)

class PlayerConfig(@JvmField val attributes: Any?, @JvmField val notifier: Notifier)

class NotifierState(@JvmField var period: Any?)

class Notifier(@JvmField val state: NotifierState) {
    val dispatched = ArrayList<Triple<Any?, Int, SessionCallback>>()

    fun resolve(period: PeriodHolder?): Any? = period

    fun dispatchError(eventTime: Any?, event: Int, callback: SessionCallback) {
        dispatched.add(Triple(eventTime, event, callback))
    }
}
