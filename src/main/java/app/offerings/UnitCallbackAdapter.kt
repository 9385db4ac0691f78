/*
 * Passes each error straight to the wrapped callback; both kind branches make the same call, so
 * kind does not change the result.
 */
package app.offerings

import app.core.LegacyPaywallCallback
import app.dispatch.PurchasesError

class UnitCallbackAdapter(
    @JvmField val callback: LegacyPaywallCallback,
    @JvmField val kind: Int
) : Function1<PurchasesError, Unit> {
    override fun invoke(error: PurchasesError) {
        when (kind) {
            0 -> callback.invoke(error)
            else -> callback.invoke(error)
        }
    }
}
