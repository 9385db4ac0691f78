/*
 * A read-only property reference that returns itself as its reflected callable. For kind 3, get
 * returns the receiver's simple class name; for other kinds it returns the receiver's value.
 * invoke delegates to get.
 */
package app.ui

import d1.c1_2 as ValueSource
import kotlin.reflect.KCallable
import kotlin.reflect.KProperty0

class ValuePropertyRef(
    flags: Int,
    val kind: Int,
    owner: Class<*>,
    receiver: Any?,
    name: String,
    signature: String
) : kotlin.jvm.internal.PropertyReference0Impl(receiver, owner, name, signature, flags) {

    public override fun computeReflected(): KCallable<*> {
        return this
    }

    override fun get(): Any? {
        return when (kind) {
            3 -> receiver!!.javaClass.simpleName
            else -> (receiver as ValueSource<*>).value
        }
    }

    override fun invoke(): Any? = get()
}
