// Stand-in for Datatransport's scheduling callback (renamed; not served): null when the event was scheduled.
package callbacks

fun interface ScheduleCallback {
    fun onSchedule(error: Exception?)
}
