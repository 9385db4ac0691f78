// Stands in for a paywall UI library composable (renamed; not served as a jar) that shows content while a flag is
// set: the content composes in place when it is composable.
package app.variant

object VariantPayload {
    @JvmStatic
    fun render(flag: Boolean, content: app.content.ComposeContent?, composer: d1.i0_2, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        if (flag) (content as? Function2<Any?, Any?, Any?>)?.invoke(composer, 0)
    }
}
