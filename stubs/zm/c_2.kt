// Stands in for the paywall UI library's merged composables (renamed zm.c_2): e is the loading screen's progress
// indicator, v the customer-center screen of its items. Neither has a view here; e shows a progress text.
package zm

object c_2 {
    @JvmStatic
    fun e(size: Int, composer: d1.i0_2) {
        androidx.compose.material3.Text("…")
    }

    @JvmStatic
    fun v(items: List<*>, categories: List<*>, availableFilters: List<*>, callback: purchase.model.l0_2?,
          onDismiss: kotlin.jvm.functions.Function1<*, *>?, modifier: androidx.compose.ui.Modifier?, composer: d1.i0_2, changed: Int) {}

    /** A composable of the paywall UI library (renamed): draws nothing here. */
    @JvmStatic
    fun a(vararg args: Any?) {}

    /** A composable of the paywall UI library (renamed): draws nothing here. */
    @JvmStatic
    fun t(vararg args: Any?) {}
}
