// Stand-in for Play Billing's in-app message parameters (not served as a jar): opaque.
package com.android.billingclient.api;

public final class InAppMessageParams {
}
