// The paywall UI library's insets modifier (renamed; not served as a jar): the modifier stays as it is.
package app.spacing

object InsetModifiers {
    @JvmStatic
    fun inset(modifier: app.layout.ViewModifier, insets: app.elements.ElementInsets, values: Any?): Any? = modifier
}
