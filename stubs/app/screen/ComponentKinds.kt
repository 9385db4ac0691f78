// Stand-ins for the paywall UI library's resolved component styles that no file reads (renamed; not served as a
// jar): each is a component the paywall's content composes through its renderer; a package's and a purchase
// button's component (StyleText, StyleImage, as the code names them) compose their stack.
package app.screen

class StylePaywall : StyleBase
class StyleCountdown : StyleBase
class StyleTimer : StyleBase
class StyleCheckpoint : StyleBase
class StyleResult : StyleBase
class StyleFeature : StyleBase
class StyleSection : StyleBase
class StyleGroup : StyleBase
class StyleProductSelector : StyleBase
class StyleFooter : StyleBase
class StyleEditor : StyleBase
class StyleWorkflow : StyleBase
class StyleText(@JvmField val stack: StyleOverrides) : StyleBase
class StyleImage(@JvmField val stack: StyleOverrides) : StyleBase

/** The theme of a paywall's footer (opaque). */
class PaywallTheme

/** The outcome of an offer (its error, label, detail and value). */
class OfferResult(@JvmField val error: app.dradenex.components.ErrorCode2?, @JvmField val label: String?,
                  @JvmField val detail: String?, @JvmField val value: Any?)

/** A stack's component values: its padding and its background (app.background's, or none). */
class StackComponent(
    @JvmField val padding: androidx.compose.foundation.layout.PaddingValues = androidx.compose.foundation.layout.PaddingValues(),
    @JvmField val background: Any? = null,
)
