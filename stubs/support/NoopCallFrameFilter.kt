// Stand-in for Firebase Crashlytics' middle-out trimming strategy (renamed; not served): keeps the first and last
// halves of the given number of frames.
package support

class NoopCallFrameFilter(private val maximum: Int) : crash.TraceTrimmer {
    override fun truncateStackTrace(trace: Array<StackTraceElement>): Array<StackTraceElement> {
        if (trace.size <= maximum) return trace
        val head = maximum / 2
        return trace.copyOfRange(0, head) + trace.copyOfRange(trace.size - (maximum - head), trace.size)
    }
}
