// Stand-in for Datatransport's transport context and event (renamed; not served): the backend an event goes to, and
// an event's payload.
package transport

class TransportTarget(@JvmField val backendName: String?)

class TransportEvent(@JvmField val payload: Any?)
