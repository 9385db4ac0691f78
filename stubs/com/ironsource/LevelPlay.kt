// Stand-in for IronSource / LevelPlay internals (renamed; not served, not rebuilt): their posted steps do nothing
// as the SDK is not here.
package com.ironsource

import android.view.View
import android.widget.FrameLayout

class Ha {
    companion object {
        @JvmStatic fun p(info: com.unity3d.mediation.LevelPlayAdInfo?, error: com.unity3d.mediation.LevelPlayAdError?, self: Ha?) {}
    }
}

class I2 {
    companion object {
        @JvmStatic fun Q(self: I2?): Any = Unit
        @JvmStatic fun L(self: I2?, view: View?, params: FrameLayout.LayoutParams?) {}
    }
}

class V9 {
    companion object {
        @JvmStatic fun d(first: se?, listener: com.unity3d.ironsourceads.InitListener?, second: se?) {}
    }
}
