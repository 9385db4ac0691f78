/*
 * Flattens a CustomerInfo into a map of plain values: strings, numbers, booleans, lists and nested
 * maps. Entitlements go through EntitlementMapper, enum values become their names and URLs become
 * strings. Each transaction and subscription becomes a nested map with a fixed set of keys. The
 * JvmName and JvmMultifileClass annotations place this function in a PaywallUtils facade class
 * that several files may share.
 */
@file:JvmName("PaywallUtils")
@file:JvmMultifileClass

package app.iap

import app.dispatch.CustomerInfo
import dates.DateFormats

/**
 * Each property is read once into a local, so a value used twice, such as a date and its millis,
 * comes from a single read.
 */
fun CustomerInfo.toJsonMap(): Map<String, Any?> {
    val latestExp = latestExpirationDate
    val firstPurchase = originalPurchaseDate
    // Both date maps keep every product key. A key whose date is null maps to null in the
    // formatted map and in the millis map alike, so each pair of maps has the same keys.
    val expDates = allExpirationDates
    val purchaseDates = allPurchaseDates
    // requestDate and firstSeen are non-null, since .time is called on them without a safe call;
    // they are always present in the map.
    val queriedAt = requestDate
    val firstSeenAt = firstSeen
    // all and active are converted separately, so an entitlement found in both is mapped twice.
    // verification is sent as its enum name. Each transaction writes its identifier under two keys
    // and its product under two keys, so readers using either name get the same value.
    val entitlements = this.entitlements
    // Each date appears both formatted and as epoch millis, and absent dates map to null in both
    // forms. originalApplicationVersion is always null.
    return mapOf(
            "entitlements" to mapOf(
                    "all" to entitlements.all.mapValues { EntitlementMapper.toMap(it.value) },
                    "active" to entitlements.active.mapValues { EntitlementMapper.toMap(it.value) },
                    "verification" to entitlements.verification.name
            ),
            "activeSubscriptions" to activeSubscriptions.toList(),
            "allPurchasedProductIdentifiers" to allPurchasedProductIdentifiers.toList(),
            "latestExpirationDate" to latestExp?.let { DateFormats.format(it) },
            "latestExpirationDateMillis" to latestExp?.time,
            "firstSeen" to DateFormats.format(firstSeenAt),
            "firstSeenMillis" to firstSeenAt.time,
            "originalAppUserId" to originalAppUserId,
            "requestDate" to DateFormats.format(queriedAt),
            "requestDateMillis" to queriedAt.time,
            "allExpirationDates" to expDates.mapValues { value -> value.value?.let { DateFormats.format(it) } },
            "allExpirationDatesMillis" to expDates.mapValues { it.value?.time },
            "allPurchaseDates" to purchaseDates.mapValues { value -> value.value?.let { DateFormats.format(it) } },
            "allPurchaseDatesMillis" to purchaseDates.mapValues { it.value?.time },
            "originalApplicationVersion" to null,
            "managementURL" to managementURL?.toString(),
            "originalPurchaseDate" to firstPurchase?.let { DateFormats.format(it) },
            "originalPurchaseDateMillis" to firstPurchase?.time,
            "nonSubscriptionTransactions" to nonSubscriptionTransactions.map { tx ->
                mapOf(
                        "transactionIdentifier" to tx.transactionIdentifier,
                        "revenueCatId" to tx.transactionIdentifier,
                        "productIdentifier" to tx.productIdentifier,
                        "productId" to tx.productIdentifier,
                        "purchaseDateMillis" to tx.purchaseDate.time,
                        "purchaseDate" to DateFormats.format(tx.purchaseDate)
                )
            },
            "subscriptionsByProductIdentifier" to subscriptionsByProductIdentifier.mapValues { (_, sub) ->
                mapOf(
                        "productIdentifier" to sub.productIdentifier,
                        "purchaseDate" to DateFormats.format(sub.purchaseDate),
                        "originalPurchaseDate" to sub.originalPurchaseDate?.let { DateFormats.format(it) },
                        "expiresDate" to sub.expiresDate?.let { DateFormats.format(it) },
                        "store" to sub.store.name,
                        "unsubscribeDetectedAt" to sub.unsubscribeDetectedAt?.let { DateFormats.format(it) },
                        "isSandbox" to sub.isSandbox,
                        "billingIssuesDetectedAt" to sub.billingIssuesDetectedAt?.let { DateFormats.format(it) },
                        "gracePeriodExpiresDate" to sub.gracePeriodExpiresDate?.let { DateFormats.format(it) },
                        "ownershipType" to sub.ownershipType.name,
                        "periodType" to sub.periodType.name,
                        "refundedAt" to sub.refundedAt?.let { DateFormats.format(it) },
                        "storeTransactionId" to sub.storeTransactionId,
                        "isActive" to sub.isActive,
                        "willRenew" to sub.willRenew,
                        "autoResumeDate" to sub.autoResumeDate?.let { DateFormats.format(it) },
                        "displayName" to sub.displayName,
                        "managementURL" to sub.managementURL?.toString(),
                        "productPlanIdentifier" to sub.productPlanIdentifier
                )
            }
    )
}
