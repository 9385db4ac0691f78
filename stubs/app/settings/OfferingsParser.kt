// Stand-in for the purchases SDK's offerings factory (renamed; not served as a jar): the offerings of a backend answer
// with the store's products.
package app.settings

fun interface OfferingsParser {
    fun createOfferings(body: org.json.JSONObject, products: Map<String, *>, store: app.dispatch.StoreType): app.model.Offerings
}
