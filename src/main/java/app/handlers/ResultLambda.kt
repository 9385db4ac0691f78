/*
 * Casts its argument to CustomerInfo, and its owner and context to their expected types, then
 * opens subscription management. It uses the customer's management URL, or the STORE_SUBSCRIPTIONS
 * address when that is null; a wrongly typed argument throws on the cast.
 */
package app.handlers

import android.content.Context
import android.net.Uri
import app.coroutine.PathSuspendLambda
import app.dispatch.CustomerInfo
import app.viewmodel.purchase.SupportState

/** A result step (kind 5): with the customer fetched, the customer center opens where the subscription is managed. */
class ResultLambda(private val kind: Int, private val owner: Any?, private val context: Any?) : (Any?) -> Any? {
    override fun invoke(result: Any?): Any? {
        val info = result as CustomerInfo
        (owner as SupportState).manageSubscription(context as Context, info.managementURL ?: Uri.parse(PathSuspendLambda.STORE_SUBSCRIPTIONS))
        return Unit
    }
}
