// Stand-in for androidx.core's font callback (ResourcesCompat.FontCallback, renamed; an AAR): h is told the loaded
// typeface.
package n4

import android.graphics.Typeface

open class b_2 {
    @JvmField var typeface: Typeface? = null

    open fun h(typeface: Typeface) {
        this.typeface = typeface
    }
}
