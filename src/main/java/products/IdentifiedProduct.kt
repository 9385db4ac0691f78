/*
 * A store product that also exposes a separate store product id.
 */
package products

/** A store product that carries its store product id apart from its [id]. */
interface IdentifiedProduct : StoreProduct {
    val productId: String
}
