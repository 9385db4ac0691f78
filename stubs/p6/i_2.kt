// Stand-in for Media3's consumer (renamed; only an AAR): takes one value.
package p6

fun interface i_2 {
    fun accept(value: Any?)
}
