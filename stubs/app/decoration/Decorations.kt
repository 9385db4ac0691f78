// The paywall UI library's element decorations and insets (renamed; not served as a jar): modifiers that a
// decoration or insets would add; with the library's drawing not here, the modifier stays as it is.
package app.decoration

object DecorationModifiers {
    @JvmStatic
    fun decorate(modifier: app.layout.ViewModifier, decoration: app.elements.ElementDecoration, option: app.interaction.ModifierOption?): Any? = modifier
}
