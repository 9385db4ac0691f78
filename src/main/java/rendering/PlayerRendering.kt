/*
 * Renders the paywall video as a native VideoPlayer inside Compose. renderPlayer maps the content
 * scale to a mode and hands everything to renderPlayerWithMode, which builds the player in an
 * AndroidView factory.
 */
package rendering

import android.net.Uri
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.video.ScaleType
import app.video.VideoPlayer

/**
 * The paywall's video component: a [VideoPlayer] that opens the video at [url] as it is shown, looping and muted
 * as asked. A filling content scale maps to the FILL mode, any other to FIT; the player has no scaling of its
 * own to apply it to, and nothing here calls onReady.
 */
object PlayerRendering {
    @JvmStatic
    fun renderPlayer(url: String, modifier: Modifier, autoPlay: Boolean, looping: Boolean, muted: Boolean,
                     controlsVisible: Boolean, contentScale: r2.h_2, onReady: Function0<*>, composer: d1.i0_2, changed: Int) {
        // Only the two constants compared here map to FILL; every other value gets FIT.
        val mode = if (contentScale == r2.i_2.c || contentScale == r2.i_2.d) ScaleType.FILL else ScaleType.FIT
        renderPlayerWithMode(mode, url, autoPlay, looping, muted, controlsVisible, modifier, onReady, composer, changed)
    }

    @JvmStatic
    fun renderPlayerWithMode(mode: ScaleType, url: String, autoPlay: Boolean, looping: Boolean, muted: Boolean,
                             controlsVisible: Boolean, modifier: Modifier, onReady: Function0<*>, composer: d1.i0_2, changed: Int) {
        // The factory runs once, when the view is created, and no update block is passed. Later
        // changes to url, looping or muted do not reach an existing player.
        AndroidView({ context ->
            VideoPlayer(context).apply {
                this.autoPlay = autoPlay
                showControllerOnPrepare = controlsVisible
                open(Uri.parse(url))
                // Looping and volume are set after open; muting sets both channel volumes to zero.
                player.isLooping = looping
                if (muted) player.setVolume(0f, 0f)
            }
        }, modifier)
    }
}
