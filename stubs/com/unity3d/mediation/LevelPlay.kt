// Stand-in for LevelPlay's ad info and ad error (not served).
package com.unity3d.mediation

class LevelPlayAdInfo

class LevelPlayAdError
