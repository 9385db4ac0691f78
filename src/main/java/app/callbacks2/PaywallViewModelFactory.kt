/*
 * Builds a new PaywallViewModel from its six stored values on every request. Because it overrides
 * create(Class), the KClass and extras overloads inherited from e1_2 end here too.
 */
package app.callbacks2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.e1_2
import events.EventDispatcher
import functions.Consumer
import options.PaywallOptions
import androidx.compose.material3.ColorScheme

class PaywallViewModelFactory(
    val stateHolder: EventDispatcher?,
    val offerings: PaywallOptions?,
    val colorScheme: ColorScheme,
    val isDarkTheme: Boolean,
    val paywallConfig: Consumer?,
    val isLoading: Boolean,
) : e1_2() {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored, and the cast to T is unchecked, so a request for another class
        // fails only where the caller uses the result.
        return PaywallViewModel(
            stateHolder,
            offerings,
            colorScheme,
            isDarkTheme,
            paywallConfig,
            isLoading,
        ) as T
    }
}
