/*
 * Holds a customer's entitlements and purchases and moves them between components as a Parcel.
 * writeToParcel and CREATOR.createFromParcel must agree field by field: counts come before each
 * list or map, booleans travel as 1 or 0, enums by name, and nullable dates as -1. Maps keyed by
 * identifier are written as values only and rebuilt with associateBy, so each key must equal the
 * identifier inside its value to survive the round trip.
 */
package app.dispatch

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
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
) : Parcelable {
    /**
     * The form read with its JSON: the schema version, the JSON, the store settings, whether it was computed offline
     * and its items are not kept; it has no transactions.
     */
    constructor(
        entitlements: EntitlementInfos,
        allExpirationDates: Map<String, Date?>,
        allPurchaseDates: Map<String, Date?>,
        requestDate: Date,
        schemaVersion: Int,
        firstSeen: Date,
        originalAppUserId: String,
        managementURL: Uri?,
        originalPurchaseDate: Date?,
        json: org.json.JSONObject,
        storeSettings: Any?,
        computedOffline: Boolean,
        items: Any?,
    ) : this(entitlements, allExpirationDates, allPurchaseDates, requestDate, firstSeen, originalAppUserId, managementURL,
        originalPurchaseDate, emptyList(), emptyMap())

    /** The subscriptions that have not expired at [requestDate]. */
    val activeSubscriptions: Set<String>
        get() = allExpirationDates.filterValues { it == null || it.after(requestDate) }.keys

    /**
     * Product ids from subscription purchase dates and from non-subscription transactions, merged
     * into one set so a repeated id appears once.
     */
    val allPurchasedProductIdentifiers: Set<String>
        get() = allPurchaseDates.keys + nonSubscriptionTransactions.map { it.productIdentifier }

    /**
     * The latest non-null expiry; null when the map is empty or holds only nulls.
     */
    val latestExpirationDate: Date?
        get() = allExpirationDates.values.filterNotNull().maxOrNull()

    /**
     * No file descriptors are written, so the content flags are 0.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each entitlement writes six fields in the order the reader's EntitlementInfo call
        // consumes them.
        dest.writeInt(entitlements.all.size)
        for (e in entitlements.all.values) {
            dest.writeString(e.identifier)
            dest.writeString(e.productIdentifier)
            dest.writeInt(if (e.isActive) 1 else 0)
            dest.writeInt(if (e.willRenew) 1 else 0)
            // Enums go by name and come back through valueOf, which throws
            // IllegalArgumentException for a name the reading side lacks.
            dest.writeString(e.periodType.name)
            dest.writeDate(e.expirationDate)
        }
        // The verification result follows the entitlements and is read before the date maps.
        dest.writeString(entitlements.verification.name)
        dest.writeDates(allExpirationDates)
        dest.writeDates(allPurchaseDates)
        dest.writeDate(requestDate)
        dest.writeDate(firstSeen)
        dest.writeString(originalAppUserId)
        // A null URL is written as a null string, which readUri turns back into null.
        dest.writeString(managementURL?.toString())
        dest.writeDate(originalPurchaseDate)
        dest.writeInt(nonSubscriptionTransactions.size)
        for (t in nonSubscriptionTransactions) {
            dest.writeString(t.transactionIdentifier)
            dest.writeString(t.productIdentifier)
            dest.writeDate(t.purchaseDate)
        }
        // Each subscription writes nineteen values; adding a field means adding it at the same
        // position in the reader.
        dest.writeInt(subscriptionsByProductIdentifier.size)
        for (s in subscriptionsByProductIdentifier.values) {
            dest.writeString(s.productIdentifier)
            dest.writeDate(s.purchaseDate)
            dest.writeDate(s.originalPurchaseDate)
            dest.writeDate(s.expiresDate)
            dest.writeString(s.store.name)
            dest.writeDate(s.unsubscribeDetectedAt)
            dest.writeInt(if (s.isSandbox) 1 else 0)
            dest.writeDate(s.billingIssuesDetectedAt)
            dest.writeDate(s.gracePeriodExpiresDate)
            dest.writeString(s.ownershipType.name)
            dest.writeString(s.periodType.name)
            dest.writeDate(s.refundedAt)
            dest.writeString(s.storeTransactionId)
            dest.writeInt(if (s.isActive) 1 else 0)
            dest.writeInt(if (s.willRenew) 1 else 0)
            dest.writeDate(s.autoResumeDate)
            dest.writeString(s.displayName)
            dest.writeString(s.managementURL?.toString())
            dest.writeString(s.productPlanIdentifier)
        }
    }

    companion object {
        /**
         * Null becomes -1, and readDate maps -1 back to null; Date(0) writes 0 and reads back as
         * Date(0).
         */
        private fun Parcel.writeDate(date: Date?) = writeLong(date?.time ?: -1L)

        private fun Parcel.readDate(): Date? = readLong().let { if (it == -1L) null else Date(it) }

        /**
         * The size comes first so readDates knows how many pairs to read.
         */
        private fun Parcel.writeDates(dates: Map<String, Date?>) {
            writeInt(dates.size)
            for ((key, date) in dates) {
                writeString(key)
                writeDate(date)
            }
        }

        /**
         * Keys are never null on the writing side, so the !! holds for a parcel written by
         * writeDates.
         */
        private fun Parcel.readDates(): Map<String, Date?> =
            (0 until readInt()).associate { readString()!! to readDate() }

        private fun Parcel.readUri(): Uri? = readString()?.let { Uri.parse(it) }

        @JvmField
        val CREATOR: Parcelable.Creator<CustomerInfo> = object : Parcelable.Creator<CustomerInfo> {
            override fun createFromParcel(p: Parcel): CustomerInfo {
                // Arguments are read in source order because Kotlin evaluates them left to right,
                // which matches the order the writer used.
                val all = (0 until p.readInt()).map {
                    EntitlementInfo(
                        p.readString()!!, p.readString()!!, p.readInt() == 1, p.readInt() == 1,
                        PeriodType.valueOf(p.readString()!!), p.readDate(),
                    )
                }.associateBy { it.identifier }
                val entitlements = EntitlementInfos(all, VerificationResult.valueOf(p.readString()!!))
                val expirationDates = p.readDates()
                val purchaseDates = p.readDates()
                // requestDate and firstSeen are non-null in the writer, hence the !!.
                val requestDate = p.readDate()!!
                val firstSeen = p.readDate()!!
                val originalAppUserId = p.readString()!!
                val managementURL = p.readUri()
                val originalPurchaseDate = p.readDate()
                // Each transaction reads its id, product id and purchase date, in the writer's
                // order.
                val transactions = (0 until p.readInt()).map { Transaction(p.readString()!!, p.readString()!!, p.readDate()!!) }
                // Entries are keyed again by productIdentifier; two entries with one id would keep
                // only the last.
                val subscriptions = (0 until p.readInt()).map {
                    SubscriptionInfo(
                        p.readString()!!, p.readDate()!!, p.readDate(), p.readDate(), StoreType.valueOf(p.readString()!!),
                        p.readDate(), p.readInt() == 1, p.readDate(), p.readDate(), OwnershipType.valueOf(p.readString()!!),
                        PeriodType.valueOf(p.readString()!!), p.readDate(), p.readString(), p.readInt() == 1,
                        p.readInt() == 1, p.readDate(), p.readString(), p.readUri(), p.readString(),
                    )
                }.associateBy { it.productIdentifier }
                // Uses the primary constructor, so the parcel keeps the transactions and
                // subscriptions that the JSON constructor replaces with empty ones.
                return CustomerInfo(
                    entitlements, expirationDates, purchaseDates, requestDate, firstSeen, originalAppUserId,
                    managementURL, originalPurchaseDate, transactions, subscriptions,
                )
            }

            // An array of nulls for the framework to fill.
            override fun newArray(size: Int): Array<CustomerInfo?> = arrayOfNulls(size)
        }

        /** A customer with no entitlements and no purchases. */
        @JvmStatic
        fun unpaid(appUserId: String, now: Date): CustomerInfo = CustomerInfo(
            EntitlementInfos(emptyMap(), VerificationResult.NOT_REQUESTED),
            emptyMap(), emptyMap(), now, now, appUserId, null, null, emptyList(), emptyMap(),
        )
    }
}
