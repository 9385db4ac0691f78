// Stand-in for Firebase Crashlytics' breadcrumb handler, its core and the breadcrumb write (renamed; not served): the
// core keeps its start time, its workers and the log lines written to it, each "time message" in milliseconds since
// the start.
package crashreporting

class BreadcrumbHandler(@JvmField val core: Core) {
    class Core(@JvmField val startTime: Long, @JvmField val workers: zg.d_2) {
        @JvmField
        val log = ArrayList<String>()
    }
}

class BreadcrumbTask(
    @JvmField val core: BreadcrumbHandler.Core,
    @JvmField val timestamp: Long,
    @JvmField val message: String,
    @JvmField val kind: Int,
) : Runnable {
    override fun run() {
        synchronized(core.log) { core.log.add("$timestamp $message") }
    }
}
