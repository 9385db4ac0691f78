// Stand-in for AppLovin's image-view helper (not served, not rebuilt): shows the bitmap in the view.
package com.applovin.impl.sdk.utils

import android.graphics.Bitmap
import android.widget.ImageView

object ImageViewUtils {
    @JvmStatic fun b(url: String?, sdk: com.applovin.impl.sdk.l?, view: ImageView?, uri: android.net.Uri?) {}

    @JvmStatic fun e(sdk: com.applovin.impl.sdk.l?, bitmap: Bitmap?, view: ImageView?) {
        view?.setImageBitmap(bitmap)
    }
}
