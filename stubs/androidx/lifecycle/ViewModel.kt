// Stand-ins for androidx.lifecycle's ViewModel, AndroidViewModel, ViewModelStore and ViewModelProvider's factories
// (lifecycle-viewmodel, served only as an AAR). The factory's creation extras are the code's own extras.ExtrasBundle.
// A view model's scope runs its jobs on the main thread; nothing clears a view model here.
package androidx.lifecycle

import android.app.Application
import extras.ExtrasBundle
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

abstract class ViewModel {
    internal val scope by lazy { CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate) }
}

val ViewModel.viewModelScope: CoroutineScope get() = scope

open class AndroidViewModel(val application: Application) : ViewModel()

class ViewModelStore

class ViewModelProvider {
    interface Factory {
        fun <T : ViewModel> create(modelClass: Class<T>): T =
            throw UnsupportedOperationException("This factory needs creation extras to create $modelClass")

        fun <T : ViewModel> create(modelClass: Class<T>, extras: ExtrasBundle): T = create(modelClass)

        fun <T : ViewModel> create(modelClass: KClass<T>, extras: ExtrasBundle): T = create(modelClass.java, extras)
    }

    /** The factory that makes a view model through its own no-argument constructor. */
    open class NewInstanceFactory : Factory {
        /**
         * A class without that constructor throws NoSuchMethodException here, while androidx's
         * factory wraps it in a RuntimeException.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T = modelClass.getDeclaredConstructor().newInstance()
    }
}
