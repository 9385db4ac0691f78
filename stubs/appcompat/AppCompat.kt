// Stand-in for AppCompat's app delegate and its pieces (renamed; an AAR, not served): the delegate's window, action
// mode popup and view with its fade animator, the sub-decor view and its back callback; the fade's listener; and
// Firebase's application-context module (filed here under its renamed package).
package appcompat

import android.view.View
import android.view.ViewPropertyAnimator
import android.view.Window

class AppDelegate(@JvmField val window: Window, @JvmField val subDecor: View?) {
    @JvmField var popup: Any? = null
    @JvmField var showPopup: Runnable? = null
    @JvmField var modeView: View? = null
    @JvmField var fadeAnimator: ViewPropertyAnimator? = null
    @JvmField var actionMode: Any? = null
    @JvmField var backCallbackUpdates = 0

    fun updateBackCallback() {
        backCallbackUpdates++
    }
}

class FadeListener(@JvmField val owner: Any?, @JvmField val kind: Int) : android.animation.AnimatorListenerAdapter()

class ContextModule(@JvmField val holder: Any?)
