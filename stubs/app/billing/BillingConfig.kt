// Stands in for the paywall UI library's legacy paywall configuration and tier (not served as a jar): opaque.
package app.billing

class BillingConfig

class TierEntry
