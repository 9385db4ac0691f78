/*
 * Builds a view by kind from four untyped arguments that are cast by position, so passing them in
 * another order fails with ClassCastException. Kind 0 shows an AcknowledgementMessage inside a
 * ComposeView on the given activity; any other kind builds x0.o_2.
 */
package paywall

import android.app.Activity
import android.content.Context
import androidx.compose.ui.platform.ComposeView

class ViewFactory(val kind: Int) : (Any?, Any?, Any?, Any?) -> Any {

    override fun invoke(first: Any?, second: Any?, third: Any?, fourth: Any?): Any {
        // Any kind other than 0 falls through to the else branch.
        when (kind) {
            0 -> {
                val activity = first as Activity
                val resources = second as Context
                val message = third as String
                @Suppress("UNCHECKED_CAST")
                val onAcknowledged = fourth as () -> Unit
                val view = ComposeView(activity)
                view.setContent {
                    AcknowledgementMessage(resources, onAcknowledged, message)
                }
                return view
            }
            else -> {
                val input = first as mo.i_2
                val context = second as Context
                val options = third as x0.q_2
                val layout = fourth as m3.b_2
                return x0.o_2(input, context, options, layout)
            }
        }
    }
}
