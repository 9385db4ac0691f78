// The paywall UI library's tiers (renamed; not served): a tier's name, display name and settings (its package).
package tiers

class TierConfig(@JvmField val offerPackage: app.dispatch.RcPackage)

class Tier(@JvmField val config: TierConfig, @JvmField val displayName: String, @JvmField val name: String)
