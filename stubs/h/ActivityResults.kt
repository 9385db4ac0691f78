// Stand-in for androidx.activity's result callback and the registry's callback-and-contract pair (only an AAR),
// under their renamed names.
package h

fun interface b_2<O> {
    fun onActivityResult(result: O)
}

class f_2(@JvmField val a: b_2<*>?)
