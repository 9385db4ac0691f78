/*
 * Holds the package to buy with its context, nickname and type. It exposes that package under
 * several names, all of which return it.
 */
package app.callbacks2

import app.billing.ResultUtils
import app.dispatch.RcPackage
import app.dispatch.PackageType
import tasks.ResolvedTask

/**
 * The package to buy with the context it was picked in. [key] is the package identifier, qualified
 * with the task id when the context is a resolved task.
 */
class CurrentState(
    @JvmField val packageToPurchase: RcPackage,
    @JvmField val resultUtils: ResultUtils?,
    @JvmField val nickname: String?,
    @JvmField val type: PackageType?,
) {
    /** The package as it was when a selection was saved (see [ButtonState.currentState]). */
    constructor(rcPackage: RcPackage) : this(rcPackage, null, rcPackage.identifier, null)

    /**
     * Set once from packageToPurchase, so rcPackage, a and selectedPackage always give the same
     * package.
     */
    @JvmField val rcPackage: RcPackage = packageToPurchase

    /** The package (a) and its context (c), under the names the paywall's merged lambdas read. */
    val a: RcPackage get() = packageToPurchase
    val c: ResultUtils? get() = resultUtils

    /** The paywall event the package was picked in, if one is known. */
    @JvmField var event: app.dispatch.AnalyticsLogger? = null

    val selectedPackage: RcPackage get() = packageToPurchase

    val key: String
        get() {
            // Only a resolved task's id qualifies the key: package "monthly" in task "t1" gives
            // "monthly:t1". Other contexts, a null context or a null task id give "monthly".
            val id = (resultUtils as? ResolvedTask)?.task?.id
            return if (id != null) packageToPurchase.identifier + ":" + id else packageToPurchase.identifier
        }
}
