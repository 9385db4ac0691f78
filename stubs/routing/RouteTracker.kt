// Stand-in for the media player library's audio route tracker (Media3, renamed): the handler its follow-up
// runs on, its listener and the owner of the receiver state.
package routing

class RouteTracker(@JvmField val handler: Any?, @JvmField val listener: Any?, @JvmField val owner: Any?)
