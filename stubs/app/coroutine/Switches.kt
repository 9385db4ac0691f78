// Compose foundation's gesture controller and update job, a merged consumer of the recomposer and a widget composable
// under the names the code gives them (renamed; not to be had here): the update has nothing to move here, the
// consumer's kind 11 (a changed state's observers) has no observer here, and the widget shows nothing.
package app.coroutine

import kotlin.coroutines.Continuation

class GestureController(private val scope: kotlinx.coroutines.CoroutineScope) {
    fun scope(): kotlinx.coroutines.CoroutineScope = scope
}

class GestureUpdateJob(
    @JvmField val controller: GestureController, @JvmField val first: Float, @JvmField val second: Float, completion: Continuation<*>?,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? = Unit
}

class SwitchConsumer(@JvmField val kind: Int, @JvmField val a: Any?, @JvmField val b: Any?) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? = Unit
}

object WidgetComposables {
    @JvmStatic
    fun render(modifier: androidx.compose.ui.Modifier?, composer: d1.i0_2, changed: Int) {}
}
