package settings

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import extras.ExtrasBundle

/**
 * A view-model provider's parts: the store that keeps the models, the factory that makes them and
 * the extras handed to it.
 */
class AppSettings(
    val store: ViewModelStore,
    val factory: ViewModelProvider.Factory,
    val extras: ExtrasBundle,
)
