// Stand-in for the Unity Ads SDK's attribution (not served, not rebuilt): no measurement here, so a step reaches no one.
package com.unity3d.ads.core.domain.attribution

import android.content.Context

class AndroidAttribution {
    companion object {
        fun a(self: AndroidAttribution, context: Context): Any = Unit
    }
}
