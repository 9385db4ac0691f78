// Stand-in for Firebase Sessions' subscriber registry (not served): the SDKs that subscribe to sessions; none is
// installed here unless a test's own call registers one.
package app.sessions.registry

import app.monitoring.SubscriberHandle

enum class SubscriberName { CRASHLYTICS, PERFORMANCE }

object SubscriberRegistry {
    private val registered = HashMap<SubscriberName, SubscriberHandle>()

    fun register(name: SubscriberName, handle: SubscriberHandle) {
        registered[name] = handle
    }

    @JvmStatic
    fun subscribers(): Map<SubscriberName, SubscriberHandle> = HashMap(registered)
}
