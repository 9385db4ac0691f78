/*
 * Exposes a holder's value as a mutable property reference whose get reads the receiver's value on
 * each call.
 */
package app.ui

import d1.c1_2 as ValueHolder

class ValueProperty(
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : kotlin.jvm.internal.MutablePropertyReference0Impl(receiver, owner, name, signature, flags) {

    override fun get(): Any? {
        return (receiver as ValueHolder<*>).value
    }

    override fun set(value: Any?) {
        throw NullPointerException()
    }
}
