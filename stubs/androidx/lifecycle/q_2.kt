// Stand-in for a renamed lifecycle (an AAR): the observers added to it (a).
package androidx.lifecycle

open class q_2 {
    @JvmField val observers = ArrayList<Any?>()

    fun a(observer: Any?) {
        observers += observer
    }
}
