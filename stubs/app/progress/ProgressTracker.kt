// Stand-in for zip4j's progress monitor (renamed; not served): the bytes done so far.
package app.progress

class ProgressTracker {
    @JvmField var done = 0L

    fun advance(bytes: Long) {
        done += bytes
    }
}
