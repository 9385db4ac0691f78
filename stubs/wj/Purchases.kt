// Stand-in for the purchases SDK's small shared types (renamed; not served): a request delay, the log intents with
// their switch map, and whether the app is in the background.
package wj

enum class o_2 { DEFAULT, LONG }

enum class z_2 { DEBUG, RC_ERROR, WARNING, INFO, GOOGLE_WARNING, GOOGLE_ERROR }

object b0_2 {
    /** Each intent's place in the log-level switch: debug 1, error 2 and 6, warning 3 and 10, info 4. */
    @JvmField
    val `$SwitchMap$wj$z_2` = IntArray(z_2.values().size).also {
        it[z_2.DEBUG.ordinal] = 1
        it[z_2.RC_ERROR.ordinal] = 2
        it[z_2.WARNING.ordinal] = 3
        it[z_2.INFO.ordinal] = 4
        it[z_2.GOOGLE_WARNING.ordinal] = 10
        it[z_2.GOOGLE_ERROR.ordinal] = 6
    }
}

class n_2(@JvmField val inBackground: Boolean) {
    companion object {
        @JvmStatic
        fun a(inBackground: Boolean): n_2 = n_2(inBackground)
    }
}

/** A subscriber attribute's error (l0_2: the attribute's key a and the backend's code c) and the backend's error codes (i_2: d() is the code; the backend's numbers are not known here, so a code is its order). */
class l0_2(@JvmField val a: String, @JvmField val c: Int)

enum class i_2 {
    BackendInvalidSubscriberAttributes;

    fun d(): Int = ordinal
}
