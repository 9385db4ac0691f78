// Stand-in for AppCompat's activity (an AAR; not served): a component activity with its fragment manager (f).
package androidx.appcompat.app

import androidx.fragment.app.k1_2

/**
 * Extends ComponentActivity directly, unlike the library's AppCompatActivity, which extends
 * FragmentActivity.
 */
open class AppCompatActivity : androidx.activity.ComponentActivity() {
    private val fragments = k1_2()

    fun f(): k1_2 = fragments
}
