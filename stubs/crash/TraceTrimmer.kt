// Stand-in for Firebase Crashlytics' stack trace trimming strategy (renamed; not served).
package crash

fun interface TraceTrimmer {
    fun truncateStackTrace(trace: Array<StackTraceElement>): Array<StackTraceElement>
}
