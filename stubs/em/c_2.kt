// Stands in for the purchases SDK's JSON helper that turns a JSON object into a map (renamed and merged with
// unrelated static helpers; not served as a jar): each key becomes an entry through the code's own
// `app.paywall3.JsonEntryMapper`, nested objects and arrays converted too when asked. m is Compose foundation's
// border modifier (filed with them), which adds no element: nothing is drawn here; b a list item's component and I the
// background modifier, likewise; a packs a dp size.
package em

import app.paywall3.JsonEntryMapper
import org.json.JSONObject

object c_2 {
    /** A dp size packed from its width and height (a): the width's bits in the high word. */
    @JvmStatic
    fun a(width: Float, height: Float): Long = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL)

    /** An emoji font's metadata list read from its file (emoji2's MetadataListReader, not rebuilt): the bytes. */
    @JvmStatic
    fun J(buffer: java.nio.ByteBuffer): Any = buffer

    /** A package as the paywall's page data gives it: its identifier and its product's id. */
    @JvmStatic
    fun h(rcPackage: app.dispatch.RcPackage, data: pm.o_2): kotlinx.serialization.json.JsonElement =
        kotlinx.serialization.json.JsonObject(mapOf(
            "identifier" to kotlinx.serialization.json.JsonPrimitive(rcPackage.identifier),
            "product_id" to kotlinx.serialization.json.JsonPrimitive(rcPackage.product.id),
        ))

    /** The package, if the page data offers it. */
    @JvmStatic
    fun F(rcPackage: app.dispatch.RcPackage?, data: pm.o_2): app.dispatch.RcPackage? = rcPackage?.takeIf { it in data.a }

    @JvmStatic
    fun W(json: JSONObject, convertNested: Boolean): Map<String, Any?> {
        val entries = JsonEntryMapper(convertNested, json, 1)
        return json.keys().asSequence().map { entries(it) as Pair<*, *> }.associate { it.first as String to it.second }
    }

    /** The paywall data of an offering's localized holder: the purchases SDK's loader, not here (none). */
    @JvmStatic
    fun k(holder: kj.u1_2, continuation: kotlin.coroutines.Continuation<*>): Any? = null

    @JvmStatic
    fun m(modifier: androidx.compose.ui.Modifier, width: Float, color: Any?, shape: Any?): androidx.compose.ui.Modifier = modifier

    /** A list item's component: a node with the modifier (its constraints reach the layout); its look is not drawn here. */
    @JvmStatic
    fun b(component: app.screen.ItemComponent, state: app.callbacks2.o_2, modifier: androidx.compose.ui.Modifier, composer: d1.i0_2, changed: Int) =
        androidx.compose.ui.node.LayoutNode.emit(composer, modifier, null) {}

    /** background: nothing is drawn here. */
    @JvmStatic
    fun I(modifier: androidx.compose.ui.Modifier, color: Any?): androidx.compose.ui.Modifier = modifier
}
