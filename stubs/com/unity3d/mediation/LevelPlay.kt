// Stand-in for LevelPlay's ad info, ad error and ad formats (not served).
package com.unity3d.mediation

class LevelPlayAdInfo

class LevelPlayAdError

class LevelPlay {
    enum class AdFormat { BANNER, INTERSTITIAL, REWARDED, NATIVE_AD }
}
