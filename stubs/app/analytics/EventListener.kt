// Stand-in for the measurement SDK's event listener adapter (renamed; not served): the target and kind it was made
// for.
package app.analytics

class EventListener(@JvmField val target: Any?, @JvmField val kind: Int)
