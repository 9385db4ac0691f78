// Stand-in for Play services' default clock (com.google.android.gms.common.util.DefaultClock, renamed; not served):
// the system's wall clock.
package clock

class DefaultClock {
    fun currentTimeMillis(): Long = System.currentTimeMillis()
}
