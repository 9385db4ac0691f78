// Stand-in for Datatransport's work initializer (renamed; not served): its event store and scheduler.
package workinit

class WorkInitializer(@JvmField val store: Any?, @JvmField val scheduler: Any?)
