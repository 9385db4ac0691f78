// Stand-in for Play services' clock (renamed; not served): the time since boot.
package app.timing

interface TimeProvider {
    fun elapsedRealtime(): Long
}
