// Stand-ins for Play services' pending-intent request parcelable (renamed; not served): a plain holder.
package intents

import android.app.PendingIntent

class PendingIntentData

class PendingIntentRequest(@JvmField val pendingIntent: PendingIntent?, @JvmField val flag: Boolean)
