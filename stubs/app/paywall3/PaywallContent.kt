// Stands in for the paywall UI library's button component content (renamed; not served as a jar): a button with the
// label the paywall holds under the button's key; pressing it hands the button's action to the paywall's click
// handler (at run time the paywall's suspending action handler, whatever type the caller gives it).
package app.paywall3

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.callbacks2.ButtonState
import app.iap.PaywallAction
import app.screen.ButtonStyle
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine

@Composable
fun PaywallContent(style: ButtonStyle, state: ButtonState, tokens: gn.ColorScheme?, onClick: Function2<*, *, *>, labelRange: Set<IntRange?>?) {
    Button({
        val action = style.action
        if (action != null) {
            @Suppress("UNCHECKED_CAST")
            (onClick as suspend (PaywallAction) -> Unit).startCoroutine(action, Continuation(EmptyCoroutineContext) {})
        }
    }, !state.loading.value) {
        Text(state.valueFor(style.source.key)?.toString() ?: "")
    }
}
