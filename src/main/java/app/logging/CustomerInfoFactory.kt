/*
 * Builds a CustomerInfo from the subscriber object of a JSON response. Entitlements and
 * subscriptions are read key by key, and their dates are parsed through a private helper. Every
 * other field is copied or given a default. The request date is used both to judge whether each
 * entitlement is active and as the fallback for a missing first-seen date.
 */
package app.logging

import android.net.Uri
import app.dispatch.CustomerInfo
import app.dispatch.EntitlementInfo
import app.dispatch.EntitlementInfos
import app.dispatch.InfoSource
import app.dispatch.PeriodType
import app.dispatch.VerificationResult
import dates.DateFormats
import java.util.Date
import org.json.JSONObject

/** Customer info from a subscriber response (the server's, or one built on the device). */
object CustomerInfoFactory {
    /**
     * isNull is true both for a missing key and for a JSON null, so either case gives a null date
     * instead of parsing absent text.
     */
    private fun JSONObject.date(key: String): Date? = if (isNull(key)) null else DateFormats.parse(getString(key))

    /**
     * An entitlement is active while it has not expired at [requestDate]; the subscriptions give the purchase and
     * expiration dates by product. The source and the purchased product ids don't change the customer built.
     */
    @JvmStatic
    fun build(
        json: JSONObject,
        requestDate: Date,
        verification: VerificationResult,
        source: InfoSource,
        hasPendingPurchases: Boolean,
        purchasedProductIds: Set<String>,
    ): CustomerInfo {
        // getJSONObject throws JSONException when there is no subscriber object; the entitlements
        // and subscriptions sections are optional and default to empty.
        val subscriber = json.getJSONObject("subscriber")
        val entitlementsJson = subscriber.optJSONObject("entitlements") ?: JSONObject()
        // Each entitlement is keyed by its id and needs a product_identifier, or getString throws.
        val entitlements = entitlementsJson.keys().asSequence().associateWith { id ->
            val entitlement = entitlementsJson.getJSONObject(id)
            val expires = entitlement.date("expires_date")
            // An entitlement is active with no expiry, or when its expiry is strictly after the
            // request. An expiry of 10:00 with a request at 09:00 is active; a request at exactly
            // 10:00 is not.
            EntitlementInfo(
                id, entitlement.getString("product_identifier"), expires == null || expires.after(requestDate), false,
                PeriodType.NORMAL, expires,
            )
        }
        val subscriptions = subscriber.optJSONObject("subscriptions") ?: JSONObject()
        // The product ids are listed once, so both date maps share the same keys. A subscription
        // with no date maps to null.
        val products = subscriptions.keys().asSequence().toList()
        // A missing first_seen takes the request date, and a missing original_app_user_id becomes
        // the empty string. An empty or JSON-null management_url gives no URI, because the isNull
        // check stops a JSON null from being parsed.
        return CustomerInfo(
            EntitlementInfos(entitlements, verification),
            products.associateWith { subscriptions.getJSONObject(it).date("expires_date") },
            products.associateWith { subscriptions.getJSONObject(it).date("purchase_date") },
            requestDate,
            subscriber.date("first_seen") ?: requestDate,
            subscriber.optString("original_app_user_id"),
            subscriber.optString("management_url").takeIf { it.isNotEmpty() && !subscriber.isNull("management_url") }?.let { Uri.parse(it) },
            subscriber.date("original_purchase_date"),
            emptyList(),
            emptyMap(),
        )
    }
}
