// Stand-in for ironSource / LevelPlay internals (renamed; not served, not rebuilt): the steps their SDK posts do
// nothing.
package com.ironsource

class m3_2
class ze_2
class ad_2

class V0 {
    class a_2
}

class Ja {
    companion object {
        @JvmStatic fun c(self: Ja?, item: S2?, state: m3_2?, time: Long?) {}
    }
}

class cb_2 {
    companion object {
        @JvmStatic fun m(self: ad_2?, reward: com.unity3d.mediation.rewarded.LevelPlayReward?, name: String?, state: V0.a_2?) {}
    }
}
