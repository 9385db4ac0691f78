/*
 * Produces log message text, or in one branch a color value, on demand: the work runs in invoke(),
 * not at construction. caseId picks the branch, owner is usually a LogEvent whose symbols are
 * joined without a separator and followed by a space as the message prefix, and payload carries
 * the value to report. Most branches hand MessageBuilder.format an argument array, a count equal
 * to that array's length, a pattern and the prefixed builder. Case 0 instead forwards a TextState
 * to a Consumer, which is how ListItemContent's remembered row callback works. The fallback branch
 * interpolates between two colors.
 */
package app.paywall2

import android.provider.Settings

import animation.Easings

import app.checkpoint.BackendResult

import app.render.ColorMath
import app.render.DateField

import billing.product.IdField
import billing.product.OverlayState
import billing.product.PurchaseTarget

import com.amazon.device.iap.model.Product
import com.amazon.device.iap.model.PurchaseResponse
import com.amazon.device.iap.model.PurchaseUpdatesResponse
import com.amazon.device.iap.model.UserDataResponse
import com.android.billingclient.api.UnfetchedProduct

import diagnostics.DiagnosticsStatus

import vo.a_2 as AlphaValue
import functions.Consumer

import kotlin.jvm.internal.Ref.ObjectRef as a0_2
import kotlin.time.DurationUnit

import logging.LogConfigEntry
import logging.LogEvent

import app.billing.TextState

import playstore.ProductQuery
import playstore.ProductsRequest
import playstore.PurchaseEvent

import app.dispatch.PurchasesViewModel

import serialization.DecodingException

import services.PlayServicesMissingException
import services.PlayServicesRepairableException

import messages.MessageBuilder

import theme.PaywallColors

import java.io.IOException
import java.util.concurrent.TimeoutException

/**
 * The secondary constructor always selects case 24 and keeps only the LogEvent and the
 * UnfetchedProduct.
 */
class LogMessageSupplier(
    val caseId: Int,
    val owner: Any?,
    val payload: Any?,
) : AlphaValue {

    // Used for the product-not-found message; the request itself is not kept.
    constructor(logEvent: LogEvent, product: UnfetchedProduct, request: ProductsRequest) : this(24, logEvent, product)

    override operator fun invoke(): Any = when (caseId) {
        // Returns Unit after passing payload to owner, so callers get no value back from this
        // branch.
        0 -> {
            (owner as Consumer).invoke(payload as TextState)
            Unit
        }

        // The BackendResult itself is the single argument, so its string form fills the %s.
        1 -> MessageBuilder.format(
            arrayOf<Any?>(payload as BackendResult),
            1,
            "We can't find the cached response, but call has already been retried. Returning result from backend: %s",
            StringBuilder().append((owner as LogEvent).symbols().joinToString("")).append(' ')
        )

        // Built with a string template, not MessageBuilder, and the cache status is read at invoke
        // time. Any status other than NOT_CHECKED or NOT_FOUND throws IllegalArgumentException
        // instead of producing text.
        2 -> {
            "${(owner as LogEvent).symbols().joinToString("")} ${
                when (payload as DiagnosticsStatus) {
                    DiagnosticsStatus.NOT_CHECKED -> "Latest Offerings requested, fetching from network"
                    DiagnosticsStatus.NOT_FOUND -> "No cached Offerings, fetching from network"
                    else -> throw IllegalArgumentException("Unexpected cache status for fetch: $payload")
                }
            }"
        }

        3 -> MessageBuilder.format(
            arrayOf<Any?>((payload as LogConfigEntry).packageName),
            1,
            "Package name - %s",
            StringBuilder().append((owner as LogEvent).symbols().joinToString("")).append(' ')
        )

        // payload is an ObjectRef, and element is read only when invoke runs, so the message shows
        // the last value assigned to the ref, not the one held at construction.
        4 -> MessageBuilder.format(
            arrayOf<Any?>((payload as a0_2<*>).element),
            1,
            "Found existing purchase for SKU: %s",
            StringBuilder().append((owner as LogEvent).symbols().joinToString("")).append(' ')
        )

        5 -> {
            val builder = StringBuilder().append((owner as LogEvent).symbols().joinToString("")).append(' ')
            // Two arguments and a count of 2 match the pattern's two %d placeholders.
            val RateLimit = (payload as PurchasesViewModel).rateLimit
            // The period is converted to whole seconds with Duration.toLong, which truncates any
            // fraction; a limit of 5 calls per 60 seconds reads "5 per 60 seconds".
            MessageBuilder.format(
                arrayOf<Any?>(
                    RateLimit.maxCalls,
                    RateLimit.period.toLong(DurationUnit.SECONDS)
                ),
                2,
                "Sync attributes and offerings rate limit reached: %d per %d seconds. Returning offerings from cache",
                builder
            )
        }

        6 -> MessageBuilder.format(
            arrayOf<Any?>((payload as Product).sku),
            1,
            "Product %s is missing a price. This is common if you're trying to load a product SKU instead of a subscription term SKU. Make sure you configure the subscription term SKUs in the RevenueCat dashboard.",
            StringBuilder().append((owner as LogEvent).symbols().joinToString("")).append(' ')
        )

        7 -> MessageBuilder.format(
            arrayOf<Any?>((payload as Settings.SettingNotFoundException).localizedMessage),
            1,
            "Couldn't get Amazon advertising identifier. Message: %s",
            StringBuilder().append((owner as LogEvent).symbols().joinToString("")).append(' ')
        )

        // The response JSON is pretty-printed with an indent factor of 1, so the message spans
        // several lines after the newline in the pattern.
        8 -> MessageBuilder.format(
            arrayOf<Any?>((payload as PurchaseResponse).toJSON().toString(1)),
            1,
            "Purchase request finished: \n %s",
            StringBuilder().append((owner as LogEvent).symbols().joinToString("")).append(' ')
        )

        9 -> MessageBuilder.format(
            arrayOf<Any?>((payload as OverlayState).id),
            1,
            "Purchasing product: %s",
            StringBuilder().append((owner as LogEvent).symbols().joinToString("")).append(' ')
        )

        // The whole response object is passed, so its own string form appears in the text.
        10 -> MessageBuilder.format(
            arrayOf<Any?>(payload as PurchaseUpdatesResponse),
            1,
            "Retrieved productData: %s",
            StringBuilder().append((owner as LogEvent).symbols().joinToString("")).append(' ')
        )

        // Only the name of the request status enum constant is logged.
        11 -> MessageBuilder.format(
            arrayOf<Any?>((payload as UserDataResponse).requestStatus.name),
            1,
            "User data request finished with result %s",
            StringBuilder().append((owner as LogEvent).symbols().joinToString("")).append(' ')
        )

        // The list is passed as-is, so all errors appear in the list's string form.
        12 -> MessageBuilder.format(
            arrayOf<Any?>(payload as List<*>),
            1,
            "There were some subscriber attributes errors: %s",
            StringBuilder().append((owner as LogEvent).symbols().joinToString("")).append(' ')
        )

        13 -> MessageBuilder.format(
            arrayOf<Any?>((payload as IdField).id),
            1,
            "Found active purchase for %s. Not setting obfuscatedAccountId so Google Play can apply the subscription's default replacement mode.",
            StringBuilder().append((owner as LogEvent).symbols().joinToString("")).append(' ')
        )

        14 -> MessageBuilder.format(
            arrayOf<Any?>((payload as PurchaseTarget).productId),
            1,
            "Purchasing product: %s",
            StringBuilder().append((owner as LogEvent).symbols().joinToString("")).append(' ')
        )

        // The exception object is passed rather than its message, so its class name shows in the
        // text.
        15 -> MessageBuilder.format(
            arrayOf<Any?>(payload as IllegalStateException),
            1,
            "There was an IllegalStateException when connecting to BillingClient. This has been reported to occur on Samsung devices in unknown circumstances.\nException: %s",
            StringBuilder().append((owner as LogEvent).symbols().joinToString("")).append(' ')
        )

        // Also built with a string template. The count comes from the list size, and the list's
        // string form follows; a list of three keys gives "Found 3 … keys to migrate: [a, b, c]".
        16 -> "${(owner as LogEvent).symbols().joinToString("")} Found ${
            (payload as ArrayList<*>).size
        } RevenueCat keys to migrate: $payload"

        17 -> MessageBuilder.format(
            arrayOf<Any?>((payload as PlayServicesMissingException).localizedMessage),
            1,
            "GooglePlayServices is not installed. Couldn't get advertising identifier. Message: %s",
            StringBuilder().append((owner as LogEvent).symbols().joinToString("")).append(' ')
        )

        18 -> MessageBuilder.format(
            arrayOf<Any?>((payload as PlayServicesRepairableException).localizedMessage),
            1,
            "GooglePlayServicesRepairableException when getting advertising identifier. Message: %s",
            StringBuilder().append((owner as LogEvent).symbols().joinToString("")).append(' ')
        )

        19 -> MessageBuilder.format(
            arrayOf<Any?>((payload as TimeoutException).localizedMessage),
            1,
            "TimeoutException when getting advertising identifier. Message: %s",
            StringBuilder().append((owner as LogEvent).symbols().joinToString("")).append(' ')
        )

        20 -> MessageBuilder.format(
            arrayOf<Any?>((payload as IOException).localizedMessage),
            1,
            "IOException when getting advertising identifier. Message: %s",
            StringBuilder().append((owner as LogEvent).symbols().joinToString("")).append(' ')
        )

        21 -> MessageBuilder.format(
            arrayOf<Any?>((payload as NullPointerException).localizedMessage),
            1,
            "NullPointerException when getting advertising identifier. Message: %s",
            StringBuilder().append((owner as LogEvent).symbols().joinToString("")).append(' ')
        )

        // The background flag is read when the message is built, so it reflects the state at
        // logging time.
        22 -> MessageBuilder.format(
            arrayOf<Any?>((payload as PurchaseEvent).lifecycle.isInBackground()),
            1,
            "Billing is unavailable. Will retry with backoff. App is in background: %s",
            StringBuilder().append((owner as LogEvent).symbols().joinToString("")).append(' ')
        )

        23 -> {
            val builder = StringBuilder().append((owner as LogEvent).symbols().joinToString("")).append(' ')
            // Product ids are joined with the default ", " separator; ids a and b give "Products
            // request finished for a, b".
            MessageBuilder.format(
                arrayOf<Any?>(
                    (((payload as ProductsRequest).params as ProductQuery).productIds as Iterable<*>).joinToString()
                ),
                1,
                "Products request finished for %s",
                builder
            )
        }

        24 -> {
            val builder = StringBuilder().append((owner as LogEvent).symbols().joinToString("")).append(' ')
            val product = payload as UnfetchedProduct
            val productId = product.productId
            val productType = product.productType
            val statusCode = product.statusCode
            // Four arguments and a count of 4 match the four %s placeholders.
            MessageBuilder.format(
                arrayOf<Any?>(
                    productId,
                    productType,
                    when (statusCode) {
                        // Codes not listed, including 1, fall through to the else text; a status
                        // code of 1 yields "UNKNOWN_STATUS_CODE: 1".
                        0 -> "UNKNOWN"
                        2 -> "INVALID_PRODUCT_ID_FORMAT"
                        3 -> "PRODUCT_NOT_FOUND"
                        4 -> "NO_ELIGIBLE_OFFER"
                        else -> "UNKNOWN_STATUS_CODE: $statusCode"
                    },
                    product.serializedDocid
                ),
                4,
                "Product not found: %s - Product Type: %s, Reason: %s, Serialized doc ID: %s",
                builder
            )
        }

        // The DecodingException itself fills the placeholder.
        25 -> MessageBuilder.format(
            arrayOf<Any?>(payload as DecodingException),
            1,
            "Couldn't decode cached VirtualCurrencies. Error: %s",
            StringBuilder().append((owner as LogEvent).symbols().joinToString("")).append(' ')
        )

        else -> {
            // Reached for any caseId outside 0 to 25; here owner is a PaywallColors, not a
            // LogEvent.
            val constraint = (owner as PaywallColors).selectionColors
            // The payload AlphaValue is invoked on every call, so each result follows the fraction
            // at that moment.
            val fraction = ((payload as AlphaValue).invoke() as Number).toFloat()
            // The fraction passes through Easings.standard before ColorMath.lerp blends the
            // selection start and end colors; the blended value is wrapped in a DateField.
            DateField(
                ColorMath.lerp(
                    constraint.start,
                    constraint.end,
                    Easings.standard.transform(fraction)
                )
            )
        }
    }
}
