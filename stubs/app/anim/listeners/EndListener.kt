// Stand-in for a renamed merged animator listener (not served): kind 2 ends a splash fade-out (the splash view is
// hidden).
package app.anim.listeners

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class EndListener(@JvmField val owner: Any?, @JvmField val kind: Int) : AnimatorListenerAdapter() {
    @JvmField var ended = false

    override fun onAnimationEnd(animation: Animator) {
        ended = true
    }
}
