// Stand-in for Capacitor's SplashScreen plugin pieces (npm sources only, they need androidx; not registered here):
// the listener of the splash's fade.
package splash

import android.animation.Animator

interface SplashAnimationListener : Animator.AnimatorListener

class ShowOptions(@JvmField val fadeInDuration: Int)
