// Stand-in for an androidx.credentials provider request (renamed; an AAR): the callback its answer goes to.
package k5

class c_2(private val callback: b5.d_2) {
    fun g(): b5.d_2 = callback
}
