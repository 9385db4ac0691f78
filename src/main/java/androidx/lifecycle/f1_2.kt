/*
 * Wraps one value chosen by its constructor: an empty AtomicReference, an AppSettings built from a
 * store, a factory and default extras, or a ProcessLifecycleOwner. delegate is typed Any, so
 * readers must know which constructor ran before casting it.
 */
package androidx.lifecycle

import extras.DefaultExtras
import keys.ExtrasKey
import settings.AppSettings
import java.util.concurrent.atomic.AtomicReference

class f1_2 {
    @JvmField
    val delegate: Any

    constructor() : super() {
        this.delegate = AtomicReference<Any?>(null)
    }

    constructor(store: ViewModelStore, factory: ViewModelProvider.Factory, defaultCreationExtras: DefaultExtras) : super() {
        this.delegate = AppSettings(store, factory, defaultCreationExtras)
    }

    constructor(impl: ProcessLifecycleOwner) : super() {
        this.delegate = impl
    }

    companion object {
        @JvmField
        val KEY = ExtrasKey(7)
    }
}
