// Stand-ins for Datatransport's pieces (renamed; not served): the worker with its event store, the SQLite event store
// (its database, clock and queries), the initializer of its work, the uploader and a transport context.
package scheduling

class TransportWorker(@JvmField val eventStore: Any?)
