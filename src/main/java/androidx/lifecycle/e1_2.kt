/*
 * Base factory whose create overloads chain: the final KClass overload calls the Class-and-extras
 * one, which drops the extras and calls create(Class), which builds through
 * ViewModels.newInstance. Overriding one link changes every path that reaches it.
 */
package androidx.lifecycle

import extras.ExtrasBundle
import reflect.ViewModels
import kotlin.reflect.KClass

open class e1_2 : ViewModelProvider.Factory {
    final override fun <T : ViewModel> create(modelClass: KClass<T>, extras: ExtrasBundle): T =
        create(modelClass.java, extras)

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: ExtrasBundle): T =
        create(modelClass)

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ViewModels.newInstance(modelClass)
    }

    companion object {
        @JvmField
        var instance: e1_2? = null
    }
}
