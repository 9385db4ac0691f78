// Stand-in for androidx.emoji2's metadata repository (renamed; an AAR, not rebuilt): its typeface and metadata, and
// (d) the executor its loads go to.
package sd

import android.graphics.Typeface

class a_2(@JvmField val typeface: Typeface?, @JvmField val metadata: Any?) {
    @JvmField var d: xd.c_2? = null
}
