/*
 * Runs load as a coroutine body. It fetches the icon, publishes it to iconState, and then passes
 * it to a second BackgroundTask whose result goes to colorsState.
 */
package app.coroutine

import android.content.Context
import android.graphics.Bitmap
import app.paywall2.BackgroundTask
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The default paywall's effect that loads the app's icon into [iconState] and then the icon's dominant colours
 * into [colorsState] (both through [BackgroundTask]).
 */
class AppIconLoader(
    private val iconState: d1.c1_2<Bitmap?>,
    private val colorsState: d1.c1_2<Any?>,
    private val context: Context,
    private val completion: Any?,
) : vo.e_2 {
    /**
     * Starts load directly in the caller's continuation and returns either its result or the
     * suspension marker.
     */
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return ::load.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    private suspend fun load() {
        val icon = BackgroundTask(context, 0).invoke(null) as Bitmap?
        iconState.value = icon
        colorsState.value = BackgroundTask(icon, 2).invoke(null)
    }
}
