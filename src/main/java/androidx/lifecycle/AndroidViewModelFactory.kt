/*
 * Builds view models, handing an Application to AndroidViewModel subclasses through their public
 * one-argument constructor and creating every other class through ViewModels.newInstance. The
 * Application comes from the constructor when one was given. Otherwise the extras-taking create
 * reads it from the bundle under APPLICATION_KEY, and the plain create refuses to run. createWith
 * holds the construction path both share.
 */
package androidx.lifecycle

import android.app.Application
import extras.ExtrasBundle
import keys.ExtrasKey
import reflect.ViewModels
import java.lang.reflect.InvocationTargetException

class AndroidViewModelFactory(val application: Application?) :
    e1_2() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: ExtrasBundle): T {
        // A factory built with an Application ignores the extras entirely, even if they hold a
        // different Application.
        return if (application != null) {
            create(modelClass)
        } else {
            // A value stored under this key that is not an Application makes the cast throw
            // ClassCastException.
            val app = extras.values[APPLICATION_KEY] as Application?
            if (app != null) {
                createWith(modelClass, app)
            } else {
                // With no Application from either source, only classes outside AndroidViewModel
                // can still be built.
                if (AndroidViewModel::class.java.isAssignableFrom(modelClass)) {
                    throw IllegalArgumentException(
                        "CreationExtras must have an application by " + "`APPLICATION_KEY`"
                    )
                }
                return ViewModels.newInstance(modelClass)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val app = application
            ?: throw UnsupportedOperationException(
                "AndroidViewModelFactory constructed " +
                    "with empty constructor works only with " +
                    "create(modelClass: Class<T>, extras: CreationExtras)."
            )
        return createWith(modelClass, app)
    }

    fun <T : ViewModel> createWith(modelClass: Class<T>, application: Application): T {
        return if (AndroidViewModel::class.java.isAssignableFrom(modelClass)) {
            try {
                // getConstructor finds only a public constructor taking exactly Application; each
                // reflection failure below is rethrown as a RuntimeException carrying the class
                // and the cause.
                val constructor = modelClass.getConstructor(Application::class.java)
                constructor.newInstance(application)
            } catch (e: NoSuchMethodException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            } catch (e: IllegalAccessException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            } catch (e: InstantiationException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            } catch (e: InvocationTargetException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            }
        } else {
            ViewModels.newInstance(modelClass)
        }
    }

    companion object {
        @JvmField
        var instance: AndroidViewModelFactory? = null

        @JvmField
        val APPLICATION_KEY = ExtrasKey(6)
    }
}
