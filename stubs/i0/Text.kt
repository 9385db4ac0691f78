// A merged lambda of Compose foundation (renamed; kind selects the body; not to be had here): does nothing here.
package i0

import kotlin.coroutines.Continuation

class f_2(@JvmField val a: c_2?, completion: Continuation<*>?, @JvmField val kind: Int) : vo.e_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? = Unit
}
