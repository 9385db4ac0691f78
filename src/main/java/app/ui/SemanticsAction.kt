/*
 * Binds one captured string to a lambda whose effect is chosen by kind. Most kinds write the
 * string into a semantics receiver as a label, caption, description, text, or description plus
 * role. Kind 1 returns the string unchanged, and kind 2 tests an entitlement. Kind 5 wraps a
 * modifier and creates a kind 6 instance to set its semantics, so those two kinds work as a pair.
 */
package app.ui

import app.gestures.DefaultInputHandler
import app.input.InputModifiers
import androidx.compose.ui.Modifier as ModifierChain
import app.dispatch.CustomerInfo as CustomerRecord
import app.semantics.SemanticsKeys
import app.semantics.SemanticsMarker
import app.semantics.SemanticsModifiers
import app.semantics.SemanticsReceiver
import app.semantics.SemanticsSetters
import androidx.compose.ui.text.AnnotatedString as StyledText

// Lambdas that apply a text value, selected by kind.
class SemanticsAction(val text: String, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val node = p1 as SemanticsReceiver
            node.set(SemanticsKeys.labelKey, text)
            Unit
        }
        // The argument is ignored and the captured string is returned as it is.
        1 -> text
        2 -> {
            val customerInfo = p1 as CustomerRecord
            // Looks up the entitlement keyed by text; the result is true unless an active entry
            // exists, so a missing key gives true and an active entry gives false.
            val entry = customerInfo.entitlements.all[text]
            !(entry != null && entry.isActive)
        }
        3 -> {
            val node = p1 as SemanticsReceiver
            SemanticsSetters.setDescription(node, text)
            Unit
        }
        4 -> {
            val node = p1 as SemanticsReceiver
            // The string is wrapped as styled text with empty span and paragraph style lists.
            SemanticsSetters.setText(node, StyledText(text, emptyList(), emptyList()))
            Unit
        }
        5 -> {
            val modifier = p1 as ModifierChain
            // Replaces the semantics of the input-handling modifier with those of kind 6.
            SemanticsModifiers.clearAndSetSemantics(
                InputModifiers.withInput(modifier, Unit, DefaultInputHandler.INSTANCE),
                SemanticsAction(text, 6)
            )
        }
        6 -> {
            val node = p1 as SemanticsReceiver
            SemanticsSetters.setDescription(node, text)
            // Besides the description, a new SemanticsMarker is stored under markerKey on each
            // call.
            node.set(SemanticsKeys.markerKey, SemanticsMarker())
            Unit
        }
        7 -> {
            val node = p1 as SemanticsReceiver
            SemanticsSetters.setDescription(node, text)
            // Kind 7 and the fallback write the same description and role 5.
            SemanticsSetters.setRole(node, 5)
            Unit
        }
        8 -> {
            val node = p1 as SemanticsReceiver
            node.set(SemanticsKeys.captionKey, text)
            Unit
        }
        else -> {
            val node = p1 as SemanticsReceiver
            SemanticsSetters.setDescription(node, text)
            SemanticsSetters.setRole(node, 5)
            Unit
        }
    }
}
