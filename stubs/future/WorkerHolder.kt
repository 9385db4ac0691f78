// Stand-in for the measurement SDK's service connection runnable (renamed; not served): the service binder it holds.
package future

class WorkerHolder(@JvmField val holder: Any?)
