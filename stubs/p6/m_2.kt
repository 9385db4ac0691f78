// Stand-in for Media3's ListenerSet.Event (renamed; Media3 not served): what is done to each listener.
package p6

fun interface m_2 {
    fun invoke(listener: Any?)
}
