// Stand-in for Datatransport's injected scheduler provider (renamed; not served).
package app.schedulerinject

fun interface SchedulerProvider {
    fun get(): Any?
}
