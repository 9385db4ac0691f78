// Stand-in for androidx.core's view helpers (renamed; an AAR): insets requested again, a view's animator.
package viewcompat

import android.view.View
import android.view.ViewPropertyAnimator

object InsetsCompat {
    @JvmStatic
    fun requestApplyInsets(view: View?) {
        view?.requestApplyInsets()
    }
}

object ViewAnimations {
    /**
     * Gives the platform animator, not ViewCompat's compat wrapper.
     */
    @JvmStatic
    fun animate(view: View?): ViewPropertyAnimator = view!!.animate()
}
