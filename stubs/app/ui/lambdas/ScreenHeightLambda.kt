// Stand-in for a renamed modifier block of the paywall UI library (not served): caps an image at a share of the
// screen's height; nothing is laid out here, so it hands on the modifier.
package app.ui.lambdas

class ScreenHeightLambda(val screenHeightDp: Int) : (androidx.compose.ui.Modifier) -> androidx.compose.ui.Modifier {
    override fun invoke(modifier: androidx.compose.ui.Modifier) = modifier
}
