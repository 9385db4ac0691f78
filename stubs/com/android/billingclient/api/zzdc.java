// Stands in for a Play Billing internal (com.android.billingclient.api.zzdc): builds a billing log entry.
package com.android.billingclient.api;

import com.google.android.gms.internal.play_billing.zzjs;
import com.google.android.gms.internal.play_billing.zzjz;

public final class zzdc {
    public static final zzdc zza = new zzdc();

    /** The entry: the event, reason code, result's code and message, and broadcast action. */
    public static Object[] zzb(zzjs event, int reasonCode, BillingResult result, String debugMessage, zzjz action) {
        return new Object[] {event, reasonCode, result.getResponseCode(), debugMessage != null ? debugMessage : result.getDebugMessage(), action};
    }
}
