// Stands in for the paywall UI library's tier picker models (renamed; not served): a list of tiers, its settings,
// and the selection state of a tier.
package app.billing

class TierList(private val tiers: List<TierEntry>) {
    fun tiers(): List<TierEntry> = tiers
}

class TierListConfig

class SelectionState
