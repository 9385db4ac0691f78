/*
 * Wraps one of four activity-based actions, chosen by kind, as a no-argument function whose result
 * comes back as Any?: reporting fully drawn, ComponentActivity.d, building a
 * SavedStateViewModelFactory, or creating a back-pressed dispatcher.
 */
package activity

import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.SavedStateViewModelFactory

class ActivityInvoker(
    private val activity: ComponentActivity,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
                0 -> {
                    activity.reportFullyDrawn()
                    Unit
                }

                1 -> {
                    val result_2 = ComponentActivity.d(activity)
                    result_2
                }

                2 -> {
                    // extras is null when the activity has no intent or the intent has no extras.
                    val result_4 = SavedStateViewModelFactory(activity.application, activity, activity.intent?.extras)
                    result_4
                }

                else -> {
                    val dispatcher = OnBackPressedDispatcher(ActivityAction(activity, 1))
                    if (Build.VERSION.SDK_INT >= 33) {
                        // Lifecycle registration has to happen on the main thread
                        if (Looper.myLooper() != Looper.getMainLooper()) {
                            // Off the main thread the observer is added later, so the dispatcher
                            // is returned before it is registered. Below API 33 no observer is
                            // added at all.
                            Handler(Looper.getMainLooper()).post { activity.lifecycle.addObserver(DispatcherLifecycleObserver(0, dispatcher, activity)) }
                        } else {
                            activity.lifecycle.addObserver(DispatcherLifecycleObserver(0, dispatcher, activity))
                        }
                    }
                    dispatcher
                }

            }
    }
}
