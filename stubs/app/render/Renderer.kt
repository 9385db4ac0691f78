// Stand-in for a composable of the paywall UI library (renamed; not served as a jar) that a replay composes; nothing
// in the app composes it, so it composes nothing here.
package app.render

object Renderer {
    @JvmStatic
    fun render(owner: app.screens.Owner4, composer: d1.i0_2, changed: Int) {}
}
