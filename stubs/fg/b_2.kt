// Stands in for the paywall UI library's workflow screen composable (renamed; not served as a jar): g shows a
// screen's state; the state's content is in no file here, so it shows nothing. z reads a backend answer's attribute errors.
package fg

object b_2 {
    /** The per-attribute errors of a backend answer (z): each entry of its attribute_errors as its key name and message. */
    @JvmStatic
    fun z(body: org.json.JSONObject): List<Pair<String, String>> {
        val errors = body.optJSONArray("attribute_errors") ?: return emptyList()
        return (0 until errors.length()).map { errors.getJSONObject(it).let { e -> e.optString("key_name") to e.optString("message") } }
    }

    /** A transfer's outcome as the web layer gets it (ErrorMapper.mapFailure): a failure keeps its error. */
    @JvmStatic
    fun N(outcome: Any?): Any? = outcome

    /** A country code in upper case (Ascii.toUpperCase). */
    @JvmStatic
    fun f0(text: String?): String? = text?.uppercase(java.util.Locale.US)

    @JvmStatic
    fun g(state: km.d0_2, screenState: app.callbacks2.ButtonState, onAction: Function2<*, *, *>, modifier: androidx.compose.ui.Modifier?,
          alpha: Any?, enabled: Boolean, selected: Boolean?, secondAlpha: Any?, colors: gn.ColorScheme, set: Set<*>,
          composer: d1.i0_2, changed: Int, changed1: Int, defaults: Int) {}

    /** The selected value a style state starts from (none here). */
    @JvmStatic
    fun s(): Any? = null

    /** Whether a bitmap config is the hardware one, which can't be drawn into. */
    @JvmStatic
    fun K(config: android.graphics.Bitmap.Config): Boolean = config == android.graphics.Bitmap.Config.HARDWARE

    /** A composable of the paywall UI library (renamed): draws nothing here. */
    @JvmStatic
    fun f(vararg args: Any?) {}
}
