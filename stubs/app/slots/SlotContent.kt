// The paywall UI library's slot composable (renamed; not served as a jar): draws nothing here.
package app.slots

interface SlotContent {
    fun render(alpha: Any?, composer: d1.i0_2, changed: Int) {}
}
