/*
 * Returns a value chosen by kind when invoked, calling TextCase again on every invoke.
 */
package app.coroutine

import app.billing.TextCase

/**
 * A deferred value picked by [kind]: 13 is TextCase's identifier map.
 */
class ConstantSupplier(private val kind: Int) : () -> Any {
    /**
     * Any kind but 13 throws IllegalArgumentException.
     */
    override fun invoke(): Any = when (kind) {
        13 -> TextCase.associateByIdentifier()
        else -> throw IllegalArgumentException("Unknown constant kind $kind")
    }
}
