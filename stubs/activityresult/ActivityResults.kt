// Stand-in for androidx.activity's result and androidx.core's consumer (renamed; only AARs).
package activityresult

import android.content.Intent

class ActivityResult(@JvmField val resultCode: Int, @JvmField val data: Intent?)

fun interface ValueConsumer {
    fun accept(value: Any?)
}
