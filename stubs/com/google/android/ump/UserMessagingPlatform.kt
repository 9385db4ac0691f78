// Stand-in for the User Messaging Platform (not served, not rebuilt): no consent form is available here, so the
// privacy options form is dismissed at once with an error.
package com.google.android.ump

import android.app.Activity

fun interface OnConsentFormDismissedListener {
    fun onConsentFormDismissed(error: FormError?)
}

object UserMessagingPlatform {
    @JvmStatic
    fun showPrivacyOptionsForm(activity: Activity, listener: OnConsentFormDismissedListener) {
        listener.onConsentFormDismissed(FormError(1, "No privacy options form is available."))
    }
}
