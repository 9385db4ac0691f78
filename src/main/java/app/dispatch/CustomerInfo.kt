package app.dispatch

import android.net.Uri
import java.util.Date

/**
 * What the customer holds: entitlements, subscriptions and one-time purchases, as of
 * [requestDate].
 */
class CustomerInfo(
    @JvmField val entitlements: EntitlementInfos,
    @JvmField val allExpirationDates: Map<String, Date?>,
    @JvmField val allPurchaseDates: Map<String, Date?>,
    @JvmField val requestDate: Date,
    @JvmField val firstSeen: Date,
    @JvmField val originalAppUserId: String,
    @JvmField val managementURL: Uri?,
    @JvmField val originalPurchaseDate: Date?,
    @JvmField val nonSubscriptionTransactions: List<Transaction>,
    @JvmField val subscriptionsByProductIdentifier: Map<String, SubscriptionInfo>,
) {
    /** The subscriptions that have not expired at [requestDate]. */
    val activeSubscriptions: Set<String>
        get() = allExpirationDates.filterValues { it == null || it.after(requestDate) }.keys

    val allPurchasedProductIdentifiers: Set<String>
        get() = allPurchaseDates.keys + nonSubscriptionTransactions.map { it.productIdentifier }

    val latestExpirationDate: Date?
        get() = allExpirationDates.values.filterNotNull().maxOrNull()

    companion object {
        /** A customer with no entitlements and no purchases. */
        @JvmStatic
        fun unpaid(appUserId: String, now: Date): CustomerInfo = CustomerInfo(
            EntitlementInfos(emptyMap(), VerificationResult.NOT_REQUESTED),
            emptyMap(), emptyMap(), now, now, appUserId, null, null, emptyList(), emptyMap(),
        )
    }
}
