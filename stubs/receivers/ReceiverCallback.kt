// Stand-in for the media player library's audio capabilities listener (Media3, renamed).
package receivers

fun interface ReceiverCallback {
    fun onChanged(capabilities: List<Any?>)
}
