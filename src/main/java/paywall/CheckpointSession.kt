package paywall

import app.dispatch.CustomerInfo
import app.store.StoreBilling

/**
 * How one run of a checkpoint went: whether another one was being presented, whether it failed,
 * its outcome, whether the customer left it, the customer as it started, the store its products
 * come from, and what ends it (run once the run is done with it).
 */
class CheckpointSession(
    val alreadyPresenting: Boolean = false,
    val failed: Boolean = false,
    val outcome: Any? = null,
    val dismissed: Boolean = false,
    val customerInfo: CustomerInfo? = null,
    val store: StoreBilling? = null,
    val release: () -> Unit = {},
) {
    /** A settled run: its outcome, whether it ended in an error, and the customer after it. */
    constructor(outcome: Any?, completionError: Boolean, customerInfo: CustomerInfo?) :
        this(failed = completionError, outcome = outcome, customerInfo = customerInfo)
}
