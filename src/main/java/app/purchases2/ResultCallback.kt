/*
 * Records the outcome of a product data request on the manager and forwards the result to next.
 * State 0 treats the value as a product list and tracks success. Any other state treats it as an
 * error and tracks failure, with the same date and ids either way.
 */
package app.purchases2

import app.dispatch.PurchasesError
import java.util.Date

class ResultCallback(
    val owner: PurchaseManager,
    val date: Date,
    val ids: Set<String>,
    val next: (Any?) -> Unit,
    val state: Int) : (Any?) -> Unit {

    override fun invoke(t: Any?) {
        when (state) {
            0 -> {
                val list = t as List<*>
                owner.trackProductDataRequest(true, date, ids)
                next(list)
            }
            else -> {
                val error = t as PurchasesError
                owner.trackProductDataRequest(false, date, ids)
                next(error)
            }
        }
    }
}
