package entitlements

import org.json.JSONObject

/** Product entitlement mapping by key, the JSON it came from (if kept) and whether it was read from the server cache. */
data class ProductEntitlementMapping(
    val mappings: Map<String, EntitlementMappingEntry>,
    val originalSource: JSONObject?,
    val loadedFromCache: Boolean,
)
