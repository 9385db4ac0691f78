// Stand-in for LevelPlay's reward (not served, not rebuilt): opaque.
package com.unity3d.mediation.rewarded

class LevelPlayReward
