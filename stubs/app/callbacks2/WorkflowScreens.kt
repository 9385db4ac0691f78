// Stand-in for the paywall UI library's workflow screens (not served): a step's screen as it is loaded (the step,
// the locales it is shown in, the context it inherits from the default screen), its actions (opaque), and the
// loading of one, which gives the step's screen at once here.
package app.callbacks2

import android.os.LocaleList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class ScreenActions

class LoadedScreen(@JvmField val step: Any?) {
    @JvmField var locales: LocaleList = LocaleList.getEmptyLocaleList()
    @JvmField val inheritedContext = MutableStateFlow<Any?>(null)

    fun applyLocales(locales: LocaleList) {
        this.locales = locales
    }

    /** The context its components are resolved in: the one it inherits, none of its own here. */
    fun context(): Any? = inheritedContext.value
}

class ScreenLoadCoroutine(
    private val manager: WorkflowManager,
    private val step: Any?,
    private val settings: app.workflow.SettingsSource,
    private val options: app.dispatch.PurchaseOptions,
    private val actions: ScreenActions,
    private val listener: app.dispatch.PurchaseListener,
    private val valueStore: ValueStore?,
) {
    suspend fun run(scope: CoroutineScope): Any? = LoadedScreen(step)
}
