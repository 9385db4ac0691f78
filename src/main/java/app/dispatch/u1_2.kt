/*
 * Supplies the current Activity on demand, or null when none is started.
 */
package app.dispatch

import android.app.Activity

/** Gives the Activity that is started now, or null when there is none. */
fun interface u1_2 {
    fun d(): Activity?
}
