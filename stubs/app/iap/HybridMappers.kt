// Stands in for the purchases hybrid layer's mappers (renamed; not served): a customer as the web layer's map (dates
// as epoch milliseconds), and a purchases error as an error container (its code number, message and readable code).
package app.iap

import app.dispatch.CustomerInfo
import app.dispatch.PurchasesError
import hybrid.ErrorContainer
import hybrid.OnResult

object CustomerInfoMapper {
    @JvmStatic
    fun map(customerInfo: CustomerInfo, callback: OnResult) {
        callback.onReceived(toMap(customerInfo))
    }

    @JvmStatic
    fun toMap(customerInfo: CustomerInfo): Map<String, Any?> = mapOf(
        "originalAppUserId" to customerInfo.originalAppUserId,
        "activeSubscriptions" to customerInfo.activeSubscriptions.toList(),
        "allPurchasedProductIdentifiers" to customerInfo.allPurchasedProductIdentifiers.toList(),
        "latestExpirationDateMillis" to customerInfo.latestExpirationDate?.time,
        "requestDateMillis" to customerInfo.requestDate.time,
        "firstSeenMillis" to customerInfo.firstSeen.time,
        "managementURL" to customerInfo.managementURL?.toString(),
    )
}

object ErrorMapper {
    @JvmStatic
    fun toErrorContainer(error: PurchasesError, extra: Map<String, Any?>): ErrorContainer {
        val message = error.message ?: error.code.description
        val info = mapOf(
            "code" to error.code.number,
            "message" to message,
            "readableErrorCode" to error.code.name,
        ) + extra
        return ErrorContainer(error.code.number, message, info)
    }
}

/** A store transaction as the web layer's map: the products it bought (the only values the purchase holds here). */
fun transactionToMap(details: billing.product.PurchaseDetails): Map<String, Any?> = mapOf("productIds" to details.productIds)

/** ConstraintLayout's placement of a child by its frame (renamed): at the frame's position. */
fun placeWithFrame(scope: r2.g1_2, placeable: r2.h1_2, frame: app.frames.FrameSnapshot) {
    r2.g1_2.place(scope, placeable, frame.left, frame.top)
}
