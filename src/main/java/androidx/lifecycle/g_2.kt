/*
 * Adapts three kinds of observer to LifecycleEventObserver, with kind recording which constructor
 * ran and deciding how target and delegate are cast in onStateChanged. Kind 0 forwards each event
 * to the matching DefaultLifecycleObserver method and then to an optional second observer. Kind 1
 * waits for ON_START on a lifecycle, then detaches and notifies a StateRegistry. Kind 2 invokes
 * the callbacks found by ClassesInfoCache.
 */
package androidx.lifecycle

import savedstate.StateRegistry

class g_2 : LifecycleEventObserver {
    @JvmField
    val kind: Int

    @JvmField
    val target: Any

    @JvmField
    val delegate: Any?

    constructor(defaultLifecycleObserver: DefaultLifecycleObserver, v: LifecycleEventObserver?) : super() {
        this.kind = 0
        this.target = defaultLifecycleObserver
        this.delegate = v
    }

    constructor(observer: LifecycleObserver) : super() {
        this.kind = 2
        this.target = observer
        val cache = ClassesInfoCache.sInstance
        val klass = observer.javaClass
        // The callback info is looked up once here, not on every event.
        this.delegate = cache.getInfo(klass)
    }

    constructor(lifecycle: Lifecycle, registry: StateRegistry) : super() {
        this.kind = 1
        this.target = lifecycle
        this.delegate = registry
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            0 -> {
                val lifecycleObserver = target as DefaultLifecycleObserver
                when (event) {
                    Lifecycle.Event.ON_CREATE -> lifecycleObserver.onCreate(source)
                    Lifecycle.Event.ON_START -> lifecycleObserver.onStart(source)
                    Lifecycle.Event.ON_RESUME -> lifecycleObserver.onResume(source)
                    Lifecycle.Event.ON_PAUSE -> lifecycleObserver.onPause(source)
                    Lifecycle.Event.ON_STOP -> lifecycleObserver.onStop(source)
                    Lifecycle.Event.ON_DESTROY -> lifecycleObserver.onDestroy(source)
                    // ON_ANY reaching this adapter is rejected rather than dropped.
                    Lifecycle.Event.ON_ANY -> throw IllegalArgumentException("ON_ANY must not been send by anybody")
                }
                val toAnimate = delegate as LifecycleEventObserver?
                toAnimate?.onStateChanged(source, event)
            }
            1 -> {
                if (event == Lifecycle.Event.ON_START) {
                    val container = target as Lifecycle
                    // Removing itself first makes the registry notification happen once; every
                    // event other than ON_START is ignored.
                    container.removeObserver(this)

                    val toAnimate = delegate as StateRegistry
                    toAnimate.onStarted()
                }
            }
            else -> {
                // Covers kind 2, the only value left once the constructors have set 0, 1 or 2.
                val i = delegate as ClassesInfoCache.CallbackInfo
                val `object` = target

                i.invokeCallbacks(source, event, `object`)
            }
        }
    }
}
