// Stands in for the paywall UI library's view of a component's resolved variant (renamed; not served as a jar): the
// variant holds its name, package, tab and selection, and nothing to show, so it draws nothing. The second form is
// the compiled one, with the composer and its change flags, which keeps its restart block (ComposableLambdaImpl
// case 0) with the composer's recompose scope.
package sq

import androidx.compose.runtime.Composable

object VariantRenderer {
    @Composable
    @JvmStatic
    fun render(style: app.screen.StyleVariant, state: app.callbacks2.ButtonState, onClick: Function2<*, *, *>,
               modifier: androidx.compose.ui.Modifier, set: Set<*>) {}

    @JvmStatic
    fun render(style: app.screen.StyleVariant, state: app.callbacks2.ButtonState, onClick: Function2<*, *, *>,
               modifier: androidx.compose.ui.Modifier, set: Set<*>, composer: d1.i0_2, changed: Int) =
        render(style, state, onClick, modifier, set).also {
            composer.r()?.d = paywall.compose.ComposableLambdaImpl(style, state, onClick, modifier, set, changed, 0)
        }
}
