// The purchases SDK's models under renamed names (not served as a jar): an offering's paywall data and the
// holder of its localized data, as the merged coroutine bodies hand them on; a package, its type and a font.
package kj

class t0_2(@JvmField val a: Header? = null, @JvmField val c: Images? = null) {
    /** The paywall's header texts: a_5 its string, if any. */
    class Header(@JvmField val a_5: String?)

    /** Strings by key (b) and one more (a). */
    class Images(@JvmField val b: Map<String, String?>, @JvmField val a: String?)
}

/**
 * The purchases SDK's instance (renamed): its core (a) keeps the product-to-entitlement mapping (d) and the paywall
 * configuration (g, with its localization d).
 */
class u1_2(@JvmField val a: Core = Core()) {
    class Core(@JvmField val d: vl.c0_2.Mapping = vl.c0_2.Mapping(emptyMap()), @JvmField val g: Config = Config())

    class Config(@JvmField val d: Any? = null)
}

/** A hybrid call's value (renamed): opaque. */
class q_2(@JvmField val value: Any?)

/**
 * A holder of a listener it hands a function to (e); as the SDK's hybrid purchases, its store's product fetch (c: no
 * store answers here) and its record of the products that could not be fetched (i).
 */
abstract class v3_2 {
    abstract fun e(listener: () -> Any?)

    @JvmField val c = Store()
    @JvmField val i = Failures()

    class Store {
        fun m(productId: String, onSuccess: (Any?) -> Any?, onError: (Any?) -> Any?) {}
    }

    class Failures {
        private val byProduct = HashMap<String, q_2>()

        fun s(productId: String, error: q_2) {
            byProduct[productId] = error
        }
    }
}

/** The SDK's JSON (a): the real kotlinx-serialization Json with unknown keys ignored. */
object g0_2 {
    @JvmField val a = app.schema.JsonParser(kotlinx.serialization.json.Json { ignoreUnknownKeys = true })
}

/** The purchases SDK's package, package type and font under renamed names: the project's package and type. */
typealias x0_2 = app.dispatch.RcPackage

typealias z0_2 = app.dispatch.PackageType

/** A downloadable font of a paywall: its name (a), url (b), hash (c), family (d), weight (e) and style (f). */
class a5_2(@JvmField val a: String, @JvmField val b: String?, @JvmField val c: String?, @JvmField val d: String?,
           @JvmField val e: Int?, @JvmField val f: String?)

/** A merged lambda of the paywall's footer state (kind, state, style): gives nothing here. */
class h2_2(@JvmField val kind: Int, @JvmField val a: Any?, @JvmField val b: Any?) : () -> Any? {
    override fun invoke(): Any? = null
}

/** The purchases SDK's product type under its renamed name: the project's ProductType. */
typealias r1_2 = app.dispatch.ProductType

/** An offering under the SDK's renamed name: the project's offering. */
typealias p0_2 = app.dispatch.LogLevel2

/** A merged callback of the purchases SDK (renamed; its body is not in the sources): what it was made with. */
class n2_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = Unit
}

/** The purchases SDK's callback of a value (renamed): told of it. */
fun interface g1_2 {
    operator fun invoke(value: Any?)
}
