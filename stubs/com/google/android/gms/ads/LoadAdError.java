// Stand-in for the mobile ads SDK's load failure (Google Mobile Ads, not served as a jar).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
