// Stand-in for a renamed modifier block of the paywall UI library (not served): kind 16 pads an image; nothing is
// laid out here, so it hands on the modifier.
package app.shared

class ConditionalBlock(val kind: Int) : (androidx.compose.ui.Modifier) -> androidx.compose.ui.Modifier {
    override fun invoke(modifier: androidx.compose.ui.Modifier) = modifier
}
