// Stand-in for a renamed Firebase Sessions helper (qi.r_2; not served) that its data store file is handed to before
// use; nothing of Firebase Sessions runs here, so it takes the file as it is.
package qi

import java.io.File

object r_2 {
    @JvmStatic
    fun c(file: File) {
    }
}

/** A merged suspend lambda of Firebase Sessions (kind selects the body): does nothing here. */
class o_2(@JvmField val a: Any?, completion: kotlin.coroutines.Continuation<*>?, @JvmField val kind: Int) : vo.e_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? = Unit
}
