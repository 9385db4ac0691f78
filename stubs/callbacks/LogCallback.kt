// Stand-in for the purchases hybrid layer's log callback (renamed; not served): a log line as a map (level, message).
package callbacks

fun interface LogCallback {
    fun invoke(line: Map<String, String>)
}
