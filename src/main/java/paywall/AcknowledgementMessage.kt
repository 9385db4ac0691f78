/*
 * Shows a message in a Material 3 alert dialog with a single OK button labelled from the
 * platform's string resource. Tapping OK and dismissing the dialog both run the same
 * acknowledgement callback.
 */
package paywall

import android.content.Context
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/** Shows [message] in a dialog; its OK button and dismissing it both call [onAcknowledged]. */
@Composable
fun AcknowledgementMessage(context: Context, onAcknowledged: () -> Unit, message: String) {
    AlertDialog(
        onDismissRequest = onAcknowledged,
        confirmButton = { TextButton(onClick = onAcknowledged) { Text(context.getString(android.R.string.ok)) } },
        text = { Text(message) },
    )
}
