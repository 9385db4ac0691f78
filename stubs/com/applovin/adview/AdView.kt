// Stand-in for AppLovin's ad view API (not served, not rebuilt): the view, its event listener, display error codes
// and fullscreen observer, as opaque types.
package com.applovin.adview

class AppLovinAdView

interface AppLovinAdViewEventListener

enum class AppLovinAdViewDisplayErrorCode { UNSPECIFIED }

class AppLovinFullscreenAdViewObserver
