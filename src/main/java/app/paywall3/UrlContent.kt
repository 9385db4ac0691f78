/*
 * Shows an image from a Uri, and the constructor chosen decides which of two drawing paths invoke
 * takes, recorded in id.
 */
package app.paywall3

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import app.markdown.ThemedContent
import app.shared.ConditionalBlock
import app.ui.lambdas.ScreenHeightLambda
import sl.ConditionalModifier
import app.utils.PurchasesUtils

class UrlContent {
    val id: Int
    val url: Uri
    val isDark: Boolean

    // Draws the image through PurchasesUtils.UriImage; the last argument is not read.
    constructor(url: Uri, isDark: Boolean, changed: Int) {
        id = 1
        this.url = url
        this.isDark = isDark
    }

    // Draws the image content directly.
    constructor(isDark: Boolean, url: Uri) {
        id = 0
        this.url = url
        this.isDark = isDark
    }

    @Composable
    operator fun invoke() {
        when (id) {
            0 -> {
                // Reading the configuration here makes this branch recompose when the screen
                // height changes, and the remember key below rebuilds the lambda at that point.
                val screenHeightDp = LocalConfiguration.current.screenHeightDp
                val s = url.toString()
                val z = isDark.not()
                // With no key, the same ConditionalBlock instance is kept across recompositions.
                val modifier = remember { ConditionalBlock(16) }
                // z is the inverse of isDark, so this call and the one below receive opposite
                // flags and decide between ConditionalBlock and the screen-height lambda.
                val modifier2 = ConditionalModifier.applyIf(Modifier, z, modifier)
                val lambda = remember(screenHeightDp) { ScreenHeightLambda(screenHeightDp) }
                // The image is scaled with ContentScale.Fit and receives null for the third
                // argument.
                ThemedContent.RemoteImage(s, ConditionalModifier.applyIf(modifier2, isDark, lambda), null, ContentScale.Fit)
            }
            else -> PurchasesUtils.UriImage(url, isDark)
        }
    }
}
