// Stand-in for Media3's log helper (renamed; only an AAR): an error line to the Android log.
package app.task2

object AppLog {
    @JvmStatic
    fun error(tag: String, message: String, error: Throwable?) {
        android.util.Log.e(tag, message, error)
    }
}
