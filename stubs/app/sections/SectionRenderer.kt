// Stands in for a composable section of the paywall UI library (renamed; not served as a jar): a composable of four
// values in its compiled form.
package app.sections

interface SectionRenderer {
    fun render(a: Any?, b: Any?, c: Any?, d: Any?, composer: d1.i0_2, changed: Int)
}
