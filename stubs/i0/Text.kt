// Compose foundation's text-field pieces under renamed names (not to be had here): the field's state and a merged
// lambda (kind selects the body) that does nothing here.
package i0

import kotlin.coroutines.Continuation

class c_2

class f_2(@JvmField val a: c_2?, completion: Continuation<*>?, @JvmField val kind: Int) : vo.e_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? = Unit
}
