// Stands in for a Play Billing internal (com.google.android.gms.internal.play_billing.zzjs): the billing event kind.
package com.google.android.gms.internal.play_billing;

public final class zzjs {
}
