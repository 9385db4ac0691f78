// Stand-in for the crash reporter's and an ad SDK's small configuration hooks (renamed; not served): a value passed
// through, a stack trace trimmed to size, and an offset passed through.
package app.ads.support

interface AdsConfig {
    fun passThrough(value: Long): Long

    fun truncateStackTrace(trace: Array<StackTraceElement?>): Array<StackTraceElement?>

    fun passThroughOffset(offset: Int, valueA: Int, array: ByteArray): Int
}
