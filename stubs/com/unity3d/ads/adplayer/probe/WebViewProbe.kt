// Stand-in for the Unity Ads SDK's WebView probe type (not served).
package com.unity3d.ads.adplayer.probe

fun interface WebViewProbe {
    operator fun invoke()
}
