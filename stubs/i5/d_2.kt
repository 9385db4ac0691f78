// Stand-in for an androidx.credentials provider request (renamed; an AAR): the callback its answer goes to.
package i5

class d_2(private val callback: b5.d_2) {
    fun f(): b5.d_2 = callback
}
