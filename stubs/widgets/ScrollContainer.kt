// Stand-in for a renamed scroll container view (not served): a view that scrolls its content, and can be switched off.
package widgets

import android.content.Context
import android.widget.FrameLayout

open class ScrollContainer(context: Context) : FrameLayout(context) {
    fun setEnabledState(enabled: Boolean) {
        isEnabled = enabled
    }
}
