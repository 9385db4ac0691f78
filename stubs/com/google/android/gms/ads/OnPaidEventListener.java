// Stand-in for the mobile ads SDK's paid-event listener (Google Mobile Ads, not served as a jar).
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue value);
}
