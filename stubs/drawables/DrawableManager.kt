// Stands in for AppCompat's drawable manager (androidx.appcompat ResourceManagerInternal, renamed): the context's drawable.
package drawables

import android.content.Context
import android.graphics.drawable.Drawable

class DrawableManager {
    /**
     * Both lookups read the context directly, with none of AppCompat's drawable caching or
     * tinting, and failIfNotKnown is ignored.
     */
    fun getDrawable(context: Context, resId: Int): Drawable? = context.getDrawable(resId)

    fun loadDrawable(context: Context, resId: Int, failIfNotKnown: Boolean): Drawable? = getDrawable(context, resId)

    companion object {
        private val instance = DrawableManager()

        @JvmStatic
        fun getInstance(): DrawableManager = instance
    }
}
