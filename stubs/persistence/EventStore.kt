// Stand-in for Firebase Datatransport's event store guard (renamed; not served): runs a critical section under its
// lock.
package persistence

class EventStore {
    /**
     * Datatransport's SQLite store runs the section in a database transaction, not under a lock.
     */
    @Synchronized
    fun runCriticalSection(section: () -> Any?): Any? = section()
}
