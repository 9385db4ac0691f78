// Stand-ins for Unity Ads SDK ad-player types (not served, not rebuilt): the show options, the fullscreen display
// activity, the display messages the fullscreen player sends, and the factory of display recoverers.
package com.unity3d.ads.adplayer

import android.app.Activity
import com.unity3d.ads.core.data.model.AdObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

class AndroidShowOptions(val unityAdsShowOptions: Map<String, Any?>? = null)

open class FullScreenWebViewDisplay : Activity() {
    companion object {
        /** An activity result of the display reaches no ad here. */
        @JvmStatic
        fun i(result: activityresult.ActivityResult) {}

        /** The display's back callback reaches no ad here. */
        @JvmStatic
        fun f(callback: e.v_2): Any = Unit
    }
}

sealed class DisplayMessage(val opportunityId: String) {
    class DisplayReady(opportunityId: String) : DisplayMessage(opportunityId)

    class VisibilityChanged(opportunityId: String, val isVisible: Boolean) : DisplayMessage(opportunityId)
}

object AndroidFullscreenWebViewAdPlayer {
    val displayMessages = MutableSharedFlow<DisplayMessage>(extraBufferCapacity = 64)

    fun a(self: AndroidFullscreenWebViewAdPlayer): Any = Unit
}

fun interface DisplayRecovererFactory {
    operator fun invoke(opportunityId: String, adObject: AdObject?, showOptions: AndroidShowOptions, scope: CoroutineScope): DisplayRecoverer?
}

/** The ad's player; its scope lives as long as the player. */
interface AdPlayer {
    val scope: CoroutineScope?
}

/** The web-view ad player; an offerwall event's step has no player to reach here. */
class WebViewAdPlayer {
    companion object {
        fun f(event: com.unity3d.services.ads.offerwall.OfferwallEvent): Any = Unit
    }
}

/** The ad's web-view container: the insets pass on as they are. */
class AndroidWebViewContainer {
    companion object {
        @JvmStatic
        fun b(container: AndroidWebViewContainer, view: android.view.View, insets: app.paywall5.ErrorCode2): app.paywall5.ErrorCode2 =
            insets
    }
}
