// Stands in for the paywall UI library's legacy paywall configuration (not served as a jar): opaque.
package app.billing

class BillingConfig
