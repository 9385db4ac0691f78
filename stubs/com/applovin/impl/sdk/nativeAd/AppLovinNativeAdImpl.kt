// Stand-in for AppLovin's native ad (not served, not rebuilt): opaque.
package com.applovin.impl.sdk.nativeAd

class AppLovinNativeAdImpl
