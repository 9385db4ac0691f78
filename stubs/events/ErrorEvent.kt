// Stand-in for Play services' connection result (renamed; not served): its status code, resolution and message.
package events

class ErrorEvent(@JvmField val code: Int, @JvmField val resolution: Any?, @JvmField val message: String?)
