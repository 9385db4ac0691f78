// Stand-in for a library's daily usage store (renamed; not served): its count key and the day a time falls on.
package usage

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DailyUsageStore {
    fun formatDate(timeMillis: Long): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(timeMillis))

    companion object {
        @JvmField val COUNT_KEY = prefs.PrefKey("count")
    }
}
