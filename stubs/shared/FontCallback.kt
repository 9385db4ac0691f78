// Stands in for androidx.core's font request callback (FontsContractCompat.FontRequestCallback, renamed).
package shared

import android.graphics.Typeface

open class FontCallback {
    open fun onTypefaceRetrieved(typeface: Typeface) {}

    open fun onTypefaceRequestFailed(reason: Int) {}
}
