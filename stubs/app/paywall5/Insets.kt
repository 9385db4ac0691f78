// Stand-in for androidx.core's window insets and their listener (renamed; only an AAR): the platform's insets.
package app.paywall5

import android.view.View
import android.view.WindowInsets

class ErrorCode2(@JvmField val insets: WindowInsets?)

fun interface OfferPayload {
    fun onApplyWindowInsets(view: View, insets: ErrorCode2): ErrorCode2
}
