/*
 * Opens a URL through an ACTION_VIEW intent, returning true once startActivity returns and false
 * when no activity can handle it.
 */
package app.paywallutil

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import fl.OpenMethod

object UrlLauncher {
    /** Opens the URL in an app that views it; false when none can. */
    @JvmStatic
    fun open(context: Context, url: String, method: OpenMethod?): Boolean =
        try {
            // FLAG_ACTIVITY_NEW_TASK lets this start from a non-activity context such as the
            // application context, where startActivity would otherwise throw.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            true
        } catch (e: ActivityNotFoundException) {
            // Only ActivityNotFoundException becomes false; any other exception, a
            // SecurityException for example, still propagates.
            false
        }
}
