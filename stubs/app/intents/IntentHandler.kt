// Stand-in for a renamed broadcast handler (not served): handles the broadcast intent.
package app.intents

import android.content.Intent

fun interface IntentHandler {
    fun handle(intent: Intent)
}
