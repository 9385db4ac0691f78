// Stand-in for an ad SDK's frames-streaming view holder and its animation listener (renamed vendor code, not served):
// the content view, an optional overlay above it, and the listener told when the content has faded out.
package frames

import android.animation.AnimatorListenerAdapter
import android.view.View

open class FramesStreaming(@JvmField val contentView: View, @JvmField val overlayView: View?)

open class FramesStreamingHelperListener : AnimatorListenerAdapter()
