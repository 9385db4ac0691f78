// Stand-in for Datatransport's transport context and event (renamed; not served): the backend an event goes to (with
// its extras and priority), and an event's payload.
package transport

class TransportTarget(@JvmField val backendName: String?, @JvmField val extras: ByteArray? = null, @JvmField val priority: Any? = null)

class TransportEvent(@JvmField val payload: Any?)

/** Datatransport's transport context (renamed). */
class TransportContext
