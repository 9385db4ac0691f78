/*
 * Converts one entitlement into a flat map. periodType becomes its enum name, and expirationDate
 * appears both formatted and as millis, with both null when absent.
 */
package app.iap

import app.dispatch.EntitlementInfo
import dates.DateFormats

/** An entitlement as the web layer reads it. */
object EntitlementMapper {
    @JvmStatic
    fun toMap(info: EntitlementInfo): Map<String, Any?> = mapOf(
        "identifier" to info.identifier,
        "isActive" to info.isActive,
        "willRenew" to info.willRenew,
        "periodType" to info.periodType.name,
        "productIdentifier" to info.productIdentifier,
        "expirationDate" to info.expirationDate?.let { DateFormats.format(it) },
        "expirationDateMillis" to info.expirationDate?.time,
    )
}
