// Stands in for androidx.core's ResourcesCompat colour-state-list cache (renamed): entries by theme, then by id.
package res

import android.content.res.ColorStateList
import android.content.res.Configuration
import android.content.res.Resources
import android.util.SparseArray
import android.util.TypedValue
import java.util.WeakHashMap
import org.xmlpull.v1.XmlPullParser

data class ThemeKey(val resources: Resources, val theme: Resources.Theme?)

class CachedColorStateList(val colorStateList: ColorStateList, configuration: Configuration, theme: Resources.Theme?) {
    val configuration = Configuration(configuration)
    val themeHash: Int = theme?.hashCode() ?: 0
}

object ColorStateListCache {
    @JvmField
    val lock = Any()

    @JvmField
    val cacheMap = WeakHashMap<ThemeKey, SparseArray<CachedColorStateList>>()

    @JvmField
    val typedValueHolder = ThreadLocal<TypedValue>()
}

object ColorStateListInflater {
    /**
     * This defers to the platform's parser, while androidx's ColorStateListInflaterCompat parses
     * the XML itself, lStar included.
     */
    @JvmStatic
    fun inflate(resources: Resources, parser: XmlPullParser, theme: Resources.Theme?): ColorStateList =
        ColorStateList.createFromXml(resources, parser, theme)
}
