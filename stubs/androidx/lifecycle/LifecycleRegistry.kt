// Stand-in for androidx.lifecycle.LifecycleRegistry (lifecycle-runtime, served only as an AAR): holds a state, moves it
// by events and brings each observer to it one event at a time, wrapping observers in the code's own adapter g_2
// after the code's own Lifecycling has sorted them.
package androidx.lifecycle

import android.os.Looper

open class LifecycleRegistry(provider: LifecycleOwner, private val enforceMainThread: Boolean) : Lifecycle() {
    constructor(provider: LifecycleOwner) : this(provider, true)

    private class Entry(var state: State, val observer: LifecycleEventObserver)

    private val owner = provider
    private val observers = LinkedHashMap<LifecycleObserver, Entry>()
    private var state = State.INITIALIZED

    override val currentState: State
        get() = state

    override fun addObserver(observer: LifecycleObserver) {
        checkMainThread("addObserver")
        if (observers.containsKey(observer)) return
        val wrapped = when (observer) {
            is DefaultLifecycleObserver -> g_2(observer, observer as? LifecycleEventObserver)
            is LifecycleEventObserver -> observer
            else -> {
                // Observers with a generated adapter go through the code's own Lifecycling; the rest are reflective.
                if (Lifecycling.getObserverKind(observer.javaClass) == 2) {
                    Lifecycling.classToAdapters[observer.javaClass]!!.forEach { Lifecycling.adapt(it, observer) }
                }
                g_2(observer)
            }
        }
        observers[observer] = Entry(if (state == State.DESTROYED) State.DESTROYED else State.INITIALIZED, wrapped)
        sync()
    }

    override fun removeObserver(observer: LifecycleObserver) {
        checkMainThread("removeObserver")
        observers.remove(observer)
    }

    fun handleLifecycleEvent(event: Event) {
        checkMainThread("handleLifecycleEvent")
        // No check is made here, while androidx's registry throws on a move from INITIALIZED
        // straight to DESTROYED and drops all its observers once DESTROYED.
        state = event.targetState
        sync()
    }

    private fun sync() {
        for ((observer, entry) in observers.entries.toList()) {
            while (entry.state < state && observers[observer] === entry) {
                step(entry, Event.upFrom(entry.state)!!)
            }
        }
        for ((observer, entry) in observers.entries.toList().asReversed()) {
            while (entry.state > state && observers[observer] === entry) {
                step(entry, Event.downFrom(entry.state)!!)
            }
        }
    }

    private fun step(entry: Entry, event: Event) {
        entry.state = event.targetState
        entry.observer.onStateChanged(owner, event)
    }

    private fun checkMainThread(method: String) {
        check(!enforceMainThread || Looper.myLooper() == Looper.getMainLooper()) { "Method $method must be called on the main thread" }
    }
}
