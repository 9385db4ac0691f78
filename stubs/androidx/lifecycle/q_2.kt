// Stand-in for a renamed lifecycle (an AAR): the observers added to it (a) and the state it is in.
package androidx.lifecycle

open class q_2 {
    @JvmField var currentState = Lifecycle.State.INITIALIZED

    @JvmField val observers = ArrayList<Any?>()

    fun a(observer: Any?) {
        observers += observer
    }
}
