// Stand-in for the AdMob plugin's privacy form listener (npm sources only): a dismissal with an error rejects the
// call, otherwise it resolves.
package consent

import com.getcapacitor.b0_2
import com.google.android.ump.FormError
import com.google.android.ump.OnConsentFormDismissedListener

class PrivacyFormListener(private val call: b0_2) : OnConsentFormDismissedListener {
    override fun onConsentFormDismissed(error: FormError?) {
        if (error != null) call.i(error.message, error.errorCode.toString(), null, null) else call.k()
    }
}
