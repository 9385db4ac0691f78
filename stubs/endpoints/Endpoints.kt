// Stand-in for the purchases SDK's backend endpoints (renamed; not served): the routes with a user or key in them,
// and the fixed ones.
package endpoints

sealed class Endpoint(@JvmField val path: String) {
    companion object {
        @JvmStatic
        val webRedemption: Endpoint get() = WebRedemptionRoute
    }
}

object WebRedemptionRoute : Endpoint("/web_redemption")

object EndpointPaths {
    @JvmStatic
    fun resolvePath(endpoint: Endpoint, defaults: Int): String = endpoint.path
}

/**
 * Each user id goes into its path as given in this stub, while the purchases SDK's own routes
 * URL-encode the user id before putting it in the path.
 */
class CustomerInfoRoute(userId: String) : Endpoint("/subscribers/$userId")
class OfferingsRoute(userId: String) : Endpoint("/subscribers/$userId/offerings")
class CustomerCenterRoute(userId: String) : Endpoint("/customercenter/$userId")
class VirtualCurrenciesRoute(userId: String) : Endpoint("/subscribers/$userId/virtual_currencies")
class WebOfferingsRoute(userId: String) : Endpoint("/rcbilling/$userId/offerings")
class AmazonReceiptRoute(userId: String) : Endpoint("/receipts/amazon/$userId")
class AttributesRoute(userId: String) : Endpoint("/subscribers/$userId/attributes")
class AliasRoute(userId: String) : Endpoint("/subscribers/$userId/alias")
class WebBillingRoute(userId: String) : Endpoint("/rcbilling/$userId")
class AdsRoute(userId: String) : Endpoint("/ads/$userId")

class FixedEndpoint(path: String) : Endpoint(path)

object Endpoints {
    @JvmField val LOG_IN: Endpoint = FixedEndpoint("/subscribers/identify")
    @JvmField val POST_RECEIPT: Endpoint = FixedEndpoint("/receipts")
    @JvmField val PRODUCT_MAPPING: Endpoint = FixedEndpoint("/product_entitlement_mapping")
    @JvmField val REDEEM_PURCHASE: Endpoint = FixedEndpoint("/subscribers/redeem_purchase")
    @JvmField val WEB_PRODUCTS: Endpoint = FixedEndpoint("/rcbilling/products")
    @JvmField val DIAGNOSTICS: Endpoint = FixedEndpoint("/diagnostics")
    @JvmField val PAYWALL_EVENTS: Endpoint = FixedEndpoint("/events")
    @JvmField val CUSTOMER_CENTER_EVENTS: Endpoint = FixedEndpoint("/customercenter/events")
    @JvmField val FEATURE_EVENTS: Endpoint = FixedEndpoint("/feature_events")
    @JvmField val HEALTH_REPORT: Endpoint = FixedEndpoint("/health")
    @JvmField val AD_EVENTS: Endpoint = FixedEndpoint("/ad_events")
}
