// Stand-in for Media3's log helper (renamed; only an AAR; the code also names it p6.b_2): an error line (error, f) or a
// warning (o) to the Android log.
package app.task2

object AppLog {
    @JvmStatic
    fun error(tag: String, message: String, error: Throwable?) {
        android.util.Log.e(tag, message, error)
    }

    @JvmStatic
    fun f(tag: String, message: String, error: Throwable?) = error(tag, message, error)

    @JvmStatic
    fun o(tag: String, message: String) {
        android.util.Log.w(tag, message)
    }
}
