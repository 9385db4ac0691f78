// Stands in for a composable of the paywall UI library (renamed; not served as a jar) over a set of offers; nothing in
// the app composes it, so it composes nothing here.
package app.sets

import functions.Consumer
import purchase.model.OfferStringProvider

object SetRenderer {
    @JvmStatic
    fun render(items: Set<*>, provider: OfferStringProvider, index: Int, onSelect: Consumer, composer: d1.i0_2, changed: Int) {}
}
