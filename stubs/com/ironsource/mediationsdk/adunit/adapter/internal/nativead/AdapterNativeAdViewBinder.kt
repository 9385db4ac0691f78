// Stand-in for ironSource's native ad view binder (not served, not rebuilt): opaque.
package com.ironsource.mediationsdk.adunit.adapter.internal.nativead

class AdapterNativeAdViewBinder
