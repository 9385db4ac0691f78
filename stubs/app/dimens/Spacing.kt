// Stands in for the paywall UI library's dimensions (renamed): the space between tiers (dp).
package app.dimens

object Spacing {
    @JvmField
    val tierSpacing = 8f
}
