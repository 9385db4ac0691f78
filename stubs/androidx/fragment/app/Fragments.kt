// Stand-in for androidx.fragment's special-effects pieces (only an AAR; renamed): a fragment's transition
// callback, an operation and its effect info, the shared-element transition implementation slot.
package androidx.fragment.app

open class Fragment {
    private var arguments: android.os.Bundle? = null

    open fun getEnterTransitionCallback(): Any? = null

    /**
     * Unlike androidx, this never throws for a fragment that is added and whose state is saved.
     */
    fun setArguments(args: android.os.Bundle?) {
        arguments = args
    }

    fun getArguments(): android.os.Bundle? = arguments
}

class g2_2(@JvmField val c: Fragment)

class q_2(@JvmField val o: Boolean) {
    lateinit var a: Effects

    fun interface Effects {
        fun c(info: Any?)
    }
}

class e_2(@JvmField val c: q_2)

class z1_2

object u1_2 {
    @JvmField var a: z1_2? = null
}
