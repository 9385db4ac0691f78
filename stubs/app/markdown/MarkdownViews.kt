// Stand-in for markdown composables of the paywall UI library (renamed; not served): an image, a clickable offer
// text and a node with its style. They draw nothing here; the node and style are opaque.
package app.markdown

class MarkdownNode

class MarkdownStyle

object MarkdownViews {
    @JvmStatic
    fun clickableOffer(enabled: Boolean, onClick: () -> Unit, offerStrings: purchase.model.OfferStringProvider,
                       modifier: t1.r_2, composer: d1.i0_2, changed: Int) {}

    @JvmStatic
    fun renderNode(node: MarkdownNode, style: MarkdownStyle, enabled: Boolean, offerStrings: purchase.model.OfferStringProvider,
                   composer: d1.i0_2, changed: Int) {}
}

fun renderImage(source: app.codec.ImageSource, options: app.render.ImageOptions, enabled: Boolean, modifier: t1.r_2,
                composer: d1.i0_2, changed: Int) {}
