/*
 * Serves offerings. getOfferings answers from the in-memory cache while it is not stale; otherwise
 * it asks the backend with kind-0 response and error handlers. handleResponse turns a JSON body
 * into Offerings through parseOfferings, caches both the model and the body text, and calls
 * onSuccess. Any JSONException becomes an UnexpectedBackendResponseError for onError.
 * OfferingsFallback reuses both handleResponse and handleError for cached JSON.
 */
package app.offerings

import app.backend.PurchasesBackend
import app.common.DataSource
import app.dispatch.Descriptor
import app.dispatch.LogLevel2
import app.dispatch.PackageType
import app.dispatch.PurchasesError
import app.dispatch.PurchasesErrorCode
import app.dispatch.RcPackage
import app.model.Offerings
import app.store.StoreBilling
import org.json.JSONException
import org.json.JSONObject

/**
 * Gives the offerings: from memory while they are fresh, else from the backend, whose answer is
 * cached; when the backend fails, [OfferingsFallback] (DispatchLambda kind 0) reads the cached copy.
 */
class OfferingsSource(
    @JvmField val offeringsCache: OfferingsCache,
    private val backend: PurchasesBackend,
    private val store: StoreBilling,
) {
    fun getOfferings(
        appUserId: String,
        appInBackground: Boolean,
        onError: (PurchasesError) -> Unit,
        onSuccess: (Offerings) -> Unit,
    ) {
        val cached = offeringsCache.cachedOfferings()
        // A fresh cache answers synchronously without any backend call, and staleness depends on
        // whether the app is in the background.
        if (cached != null && !offeringsCache.isStale(appInBackground)) {
            onSuccess(cached)
            return
        }
        backend.getOfferings(
            appUserId,
            appInBackground,
            ResponseHandler(0, this, onError, onSuccess),
            DispatchLambda(0, this, onError, onSuccess),
        )
    }

    /**
     * Builds the offerings from a backend answer (or its cached copy, with no [dataSource]) and
     * the store's products, caches them and hands them to [onSuccess].
     */
    fun handleResponse(
        body: JSONObject,
        dataSource: DataSource?,
        payload: String?,
        flags: Int,
        onError: Function1<*, *>,
        onSuccess: Function1<*, *>,
    ) {
        // A missing required field, such as an absent offerings array, throws JSONException here;
        // nothing is cached then.
        val offerings = try {
            parseOfferings(body)
        } catch (e: JSONException) {
            handleError(PurchasesError(e.message, PurchasesErrorCode.UnexpectedBackendResponseError), onError)
            return
        }
        // Cached only after parsing succeeds, keeping the raw body text alongside the model.
        offeringsCache.cacheOfferings(offerings, body.toString())
        // The callbacks arrive untyped, since OfferingsFallback passes them as Function1<*, *>;
        // the casts restore their types.
        @Suppress("UNCHECKED_CAST")
        (onSuccess as (Offerings) -> Unit).invoke(offerings)
    }

    fun handleError(error: PurchasesError, onError: Function1<*, *>) {
        @Suppress("UNCHECKED_CAST")
        (onError as (PurchasesError) -> Unit).invoke(error)
    }

    /**
     * Reads {"current_offering_id", "offerings": [{"identifier", "description", "metadata",
     * "packages": [{"identifier", "package_type", "platform_product_identifier"}]}]}. A package
     * whose product the store doesn't sell is left out.
     */
    private fun parseOfferings(body: JSONObject): Offerings {
        val all = LinkedHashMap<String, LogLevel2>()
        val list = body.getJSONArray("offerings")
        for (i in 0 until list.length()) {
            val json = list.getJSONObject(i)
            val identifier = json.getString("identifier")
            val packagesJson = json.getJSONArray("packages")
            val productIds = (0 until packagesJson.length()).map {
                packagesJson.getJSONObject(it).getString("platform_product_identifier")
            }
            // Makes one store query per offering, covering all of its package products at once.
            val products = store.queryProducts(productIds)
            val packages = ArrayList<RcPackage>()
            for (j in 0 until packagesJson.length()) {
                val packageJson = packagesJson.getJSONObject(j)
                // Example: three packages with only two products found give an offering with two
                // packages.
                val product = products[packageJson.getString("platform_product_identifier")] ?: continue
                // A missing package_type defaults to CUSTOM. The match is exact and
                // case-sensitive, so a name that is not one of PackageType's constants becomes
                // UNKNOWN.
                val type = packageJson.optString("package_type", PackageType.CUSTOM.name)
                packages.add(
                    RcPackage(
                        packageJson.getString("identifier"),
                        PackageType.entries.firstOrNull { it.name == type } ?: PackageType.UNKNOWN,
                        product,
                        Descriptor(identifier),
                    )
                )
            }
            val metadataJson = json.optJSONObject("metadata")
            // Every metadata key is kept with its raw JSON value; with no metadata the map is
            // empty.
            val metadata = metadataJson?.keys()?.asSequence()?.associateWith { metadataJson.get(it) } ?: emptyMap()
            // A repeated identifier replaces the earlier offering but keeps the first one's
            // position in the map.
            all[identifier] = LogLevel2(identifier, json.optString("description"), metadata, packages, null, backend.paywallComponents[identifier])
        }
        // An absent id reads as an empty string, so current is null unless some offering has that
        // identifier.
        val currentId = body.optString("current_offering_id")
        return Offerings(all[currentId], all)
    }
}
