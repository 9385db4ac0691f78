// Stand-in for AppLovin MAX's native ad placer (the AppLovin SDK, not served): the step that takes the ads loaded
// for a position. No ads are served here, so it places none.
package com.applovin.mediation.nativeAds.adPlacer

open class MaxAdPlacer {
    companion object {
        @JvmStatic
        fun b(placer: MaxAdPlacer?, position: Int, ads: Collection<*>?) {
        }
    }
}
