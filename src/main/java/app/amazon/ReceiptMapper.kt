package app.amazon

import app.dispatch.Descriptor
import app.dispatch.ProductType
import app.store.PurchaseState
import app.store.StoreTransaction
import com.amazon.device.iap.model.Receipt
import com.amazon.device.iap.model.UserData

/** Amazon's receipts as store transactions. */
object ReceiptMapper {
    /** The receipt of [termSku] (a subscription's term, else the receipt's own SKU), its id the token. */
    @JvmStatic
    fun toTransaction(receipt: Receipt, termSku: String?, presentedContext: Descriptor?, state: PurchaseState, userData: UserData): StoreTransaction =
        StoreTransaction(
            listOf(termSku ?: receipt.sku),
            if (receipt.productType == com.amazon.device.iap.model.ProductType.SUBSCRIPTION) ProductType.SUBS else ProductType.INAPP,
            receipt.purchaseDate.time,
            receipt.receiptId,
            state,
            presentedContext,
        )
}
