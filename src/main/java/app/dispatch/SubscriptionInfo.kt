package app.dispatch

import android.net.Uri
import java.util.Date

/** A subscription the customer holds or held. */
class SubscriptionInfo(
    @JvmField val productIdentifier: String,
    @JvmField val purchaseDate: Date,
    @JvmField val originalPurchaseDate: Date?,
    @JvmField val expiresDate: Date?,
    @JvmField val store: StoreType,
    @JvmField val unsubscribeDetectedAt: Date?,
    @JvmField val isSandbox: Boolean,
    @JvmField val billingIssuesDetectedAt: Date?,
    @JvmField val gracePeriodExpiresDate: Date?,
    @JvmField val ownershipType: OwnershipType,
    @JvmField val periodType: PeriodType,
    @JvmField val refundedAt: Date?,
    @JvmField val storeTransactionId: String?,
    @JvmField val isActive: Boolean,
    @JvmField val willRenew: Boolean,
    @JvmField val autoResumeDate: Date?,
    @JvmField val displayName: String?,
    @JvmField val managementURL: Uri?,
    @JvmField val productPlanIdentifier: String?,
)
