// Stand-in for androidx.lifecycle.SavedStateViewModelFactory (lifecycle-viewmodel-savedstate, only an AAR): creates
// view models as the code's own AndroidViewModelFactory does; no saved state is handed to them.
package androidx.lifecycle

import android.app.Application
import android.os.Bundle

class SavedStateViewModelFactory(val application: Application?, val owner: LifecycleOwner, val defaultArgs: Bundle?) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T = AndroidViewModelFactory(application).create(modelClass)
}
