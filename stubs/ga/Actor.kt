// A simple actor of androidx.datastore (renamed; an AAR, not to be had here): its scope, its consumer of messages,
// its message queue and its count of messages left.
package ga

class h_2(@JvmField val b: Any?, @JvmField val c: Any?, @JvmField val d: Any?, @JvmField val e: Any?)
