// Stand-in for androidx.core's TypefaceCompat implementation holder (renamed; an AAR): a.h makes a typeface from
// fetched fonts; no font provider is here, so it makes none.
package o4

import android.content.Context
import android.graphics.Typeface

object e_2 {
    @JvmField val a = Impl()

    class Impl {
        fun h(context: Context, fonts: Array<u5.p_2.FontResult>, style: Int): Typeface? = null
    }
}
