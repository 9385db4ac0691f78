// Part of the mobile ads SDK stand-in (Google Mobile Ads, not served as a jar): lets AdLoader hand a loaded ad
// its listener.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.AdListener;

public final class AdLoaderAccess {
    private AdLoaderAccess() {}

    public static void attach(NativeAd nativeAd, AdListener listener) {
        nativeAd.adListener = listener;
    }
}
