// A merged lambda of Compose foundation (renamed; kind selects the body): does nothing here.
package m0

class v_2(@JvmField val a: Any?, @JvmField val kind: Int) : vo.c_2 {
    override fun invoke(p1: Any?): Any? = Unit
}
