/*
 * Gives a context element a fixed key and implements every Context2 operation by handing itself to
 * the matching ElementDefaults function.
 */
package app.context

import contextdefaults.ElementDefaults

public abstract class AbstractContextElement(
    override val key: ContextKey<*>,
) : ContextElement {
    /**
     * The casts to R and E? are unchecked, so a wrong result type fails only where the caller uses
     * the value.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <R> fold(initial: R, operation: (R, ContextElement) -> R): R =
        ElementDefaults.fold(this, initial, operation) as R

    @Suppress("UNCHECKED_CAST")
    override operator fun <E : ContextElement> get(key: ContextKey<E>): E? =
        ElementDefaults.get(this, key) as E?

    override fun minusKey(key: ContextKey<*>): Context2 =
        ElementDefaults.minusKey(this, key)

    override fun plus(context: Context2): Context2 =
        ElementDefaults.plus(this, context)
}
