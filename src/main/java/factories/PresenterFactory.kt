/*
 * Lets a PaywallPresenter be built wherever a three-argument function is expected, and every
 * invocation returns a new presenter.
 */
package factories

import paywall.PaywallController
import paywall.PaywallPresenter
import paywall.PresenterOptions

/** Makes the presenter of one checkpoint presentation. */
class PresenterFactory(val kind: Int) : (String, PaywallController, PresenterOptions) -> Any? {
    override fun invoke(callId: String, controller: PaywallController, options: PresenterOptions): Any? =
        PaywallPresenter(callId, controller, options)
}
