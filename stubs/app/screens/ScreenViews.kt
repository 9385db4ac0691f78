// Stand-in for the paywall UI library's list and section composables (renamed): they draw nothing here.
package app.screens

object ScreenViews {
    @JvmStatic fun list(state: app.text.ListState, modifier: app.ui.UiModifier, items: ArrayList<*>, composer: d1.i0_2, changed: Int) {}

    @JvmStatic fun section(items: List<*>, style: app.sections.SectionStyle, content: app.content.CapturePart, composer: d1.i0_2, changed: Int) {}
}

/** A renamed holder of the paywall UI library that a replay composes (opaque). */
class Owner4
