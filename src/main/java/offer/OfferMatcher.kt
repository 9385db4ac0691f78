/*
 * Decides whether an offer matcher applies to an input. Three rules are tried in order: a
 * task-qualified target key, then the bare target identifier, then the quantity compared with the
 * slot index.
 */
package offer

import app.callbacks2.CurrentState
import app.dispatch.RcPackage
import app.markdown.SlotType
import app.billing.ResultUtils
import app.screen.TabsScope
import tasks.ResolvedTask

interface OfferMatcher {
    val target: RcPackage?

    val eligibility: SlotType?

    val account: ResultUtils?

    val quantity: Int?

    fun matches(loadableInput: CurrentState?, slotIndex: Int): Boolean {
        // Target identifier qualified with the task id, set only when the account is a resolved task
        val expected = target?.let { rc ->
            val id = (account as? ResolvedTask)?.task?.id
            // For identifier "a" and task id 7 this gives "a:7", which must equal the input's key
            // exactly.
            if (id != null) rc.identifier + ":" + id else null
        }
        val actual = target
        val count = quantity
        // Only the first non-null rule decides. A set target never falls through to the quantity
        // check.
        return when {
            expected != null -> expected == loadableInput?.key
            actual != null -> actual.identifier == loadableInput?.rcPackage?.identifier
            count != null -> count == slotIndex
            else -> false
        }
    }

    /**
     * Defaults to null for implementations that do not override it.
     */
    val extra: TabsScope? get() = null
}
