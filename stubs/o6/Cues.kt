// Stand-in for Media3's cue and its builder (renamed; only an AAR): the text and the builder's second field, built
// into a cue (a).
package o6

class b_2(@JvmField val text: CharSequence?)

class a_2 {
    @JvmField var a: CharSequence? = null
    @JvmField var b: Any? = null

    fun a(): b_2 = b_2(a)
}
