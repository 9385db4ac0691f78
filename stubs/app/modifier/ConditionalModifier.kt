// Stands in for a paywall UI library composable (renamed; not served as a jar) that shows a step while a flag is set:
// the step's content is in no file here, so it shows nothing of its own.
package app.modifier

object ConditionalModifier {
    @JvmStatic
    fun render(flag: Boolean, step: Function0<*>?, composer: d1.i0_2, changed: Int) {}
}
