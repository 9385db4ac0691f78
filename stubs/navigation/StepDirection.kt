// Stand-in for the paywall UI library's step direction (renamed; not served).
package navigation

enum class StepDirection { FORWARD }

/** androidx.activity's BackHandler composable in compiled form: no back dispatcher composes here, so nothing is registered. */
object BackHandlers {
    @JvmStatic
    fun handleBack(enabled: Boolean, onBack: () -> Unit, composer: d1.i0_2, changed: Int) {}
}
