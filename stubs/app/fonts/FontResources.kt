// Stand-in for androidx.core's ResourcesCompat font loading (renamed; an AAR): the platform's font of a resource (a
// failure reaches the callback and gives none).
package app.fonts

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue

object FontResources {
    @JvmStatic
    fun loadFont(context: Context, id: Int, value: TypedValue, style: Int, callback: shared.FontCallback?, isRequestFromLayoutInflator: Boolean): Typeface? =
        try {
            context.resources.getFont(id).also { callback?.onTypefaceRetrieved(it) }
        } catch (e: Exception) {
            callback?.onTypefaceRequestFailed(-3)
            null
        }
}
