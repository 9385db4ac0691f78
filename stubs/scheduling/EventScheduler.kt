// Stand-in for Firebase Datatransport's default scheduler and its pieces (renamed; not served, not rebuilt): the
// registry of backends by name, the store's critical section, the events persisted for upload (none is uploaded:
// no transport backend is here), a backend that decorates an event, a target and an event.
package scheduling

import java.util.logging.Logger

/** Datatransport's scheduler configuration (renamed): opaque. */
class ScheduleConfig

class EventScheduler(@JvmField val guard: Any?) {
    class BackendRegistry {
        private val backends = LinkedHashMap<String?, Any?>()

        fun put(name: String?, backend: Any?) {
            backends[name] = backend
        }

        fun get(name: String?): Any? = backends[name]
    }

    @JvmField val backendRegistry = BackendRegistry()
    @JvmField val persisted = ArrayList<Pair<Any?, Any?>>()

    companion object {
        @JvmField val LOGGER: Logger = Logger.getLogger("DefaultScheduler")
    }
}
