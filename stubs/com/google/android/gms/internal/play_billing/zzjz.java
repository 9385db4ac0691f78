// Stands in for a Play Billing internal (com.google.android.gms.internal.play_billing.zzjz): a broadcast action.
package com.google.android.gms.internal.play_billing;

public enum zzjz {
    BROADCAST_ACTION_UNSPECIFIED
}
