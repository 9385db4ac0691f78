// Stand-ins for androidx.lifecycle's ViewModel, AndroidViewModel, ViewModelStore and ViewModelProvider.Factory
// (lifecycle-viewmodel, served only as an AAR). The factory's creation extras are the code's own extras.ExtrasBundle.
package androidx.lifecycle

import android.app.Application
import extras.ExtrasBundle
import kotlin.reflect.KClass

abstract class ViewModel

open class AndroidViewModel(val application: Application) : ViewModel()

class ViewModelStore

class ViewModelProvider {
    interface Factory {
        fun <T : ViewModel> create(modelClass: Class<T>): T =
            throw UnsupportedOperationException("This factory needs creation extras to create $modelClass")

        fun <T : ViewModel> create(modelClass: Class<T>, extras: ExtrasBundle): T = create(modelClass)

        fun <T : ViewModel> create(modelClass: KClass<T>, extras: ExtrasBundle): T = create(modelClass.java, extras)
    }
}
