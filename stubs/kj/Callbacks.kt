// The purchases SDK's error, presentation context and customer callback under renamed names: the error and the
// context are the project's PurchasesError and Descriptor; s_2 (kind 1) hands a customer to the callback it holds.
package kj

typealias z1_2 = app.dispatch.PurchasesError

typealias a2_2 = app.dispatch.PurchasesErrorCode

typealias p1_2 = app.dispatch.Descriptor

class s_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? = (c as (Any?) -> Any?).invoke(value)
}
