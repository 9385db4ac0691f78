/*
 * Holds one package of an offering: its identifier, type, product, presentation context and
 * optional url.
 */
package app.dispatch

import android.net.Uri
import products.StoreProduct

/**
 * A package of an offering: the product it sells under an identifier and type.
 */
class RcPackage(
    @JvmField val identifier: String,
    @JvmField val packageType: PackageType,
    @JvmField val product: StoreProduct,
    @JvmField val descriptor: Descriptor,
    @JvmField val url: Uri? = null,
) {
    /** The identifier, the product and the type under the names the paywall screens read. */
    val a: String get() = identifier
    /**
     * These short getters read the constructor fields; nothing is stored apart from them.
     */
    val c: StoreProduct get() = product
    val b: PackageType get() = packageType
}
