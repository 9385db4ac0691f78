/*
 * Tests a WeakReference and answers true when its referent is cleared or is the given activity;
 * both modes apply the same test.
 */
package app.tracking

import android.app.Activity
import functions.Consumer
import java.lang.ref.WeakReference

class WeakActivityFilter(val activity: Activity, val mode: Int) :
    Consumer {
    override fun invoke(p1: Any?): Any? {
        val ref = p1 as WeakReference<*>
        return when (mode) {
            0 -> ref.get() == null || ref.get() == activity
            else -> ref.get() == null || ref.get() == activity
        }
    }
}
