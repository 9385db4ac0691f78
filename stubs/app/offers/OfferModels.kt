// Stands in for the paywall UI library's offer component models (renamed; not served as a jar): a label (its name),
// and the offer values an override sets (each unset, null, unless it sets it).
package app.offers

class LabelSpec(@JvmField val name: String)

class OfferDetails {
    @JvmField var enabled: Boolean? = null
    @JvmField var layout: app.dradenex.components.LayoutSpec? = null
    @JvmField var makeOfferText: app.dradenex.components.TextSpec? = null
    @JvmField var offerText: app.dradenex.components.TextSpec? = null
    @JvmField var localizedPrice: String? = null
    @JvmField var alternatePrice: String? = null
    @JvmField var labelSpec: LabelSpec? = null
}
