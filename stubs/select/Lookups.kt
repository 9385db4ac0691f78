// Stand-in for Media3's index lookups (renamed; not served): an index for an offset, with or without a spec.
package select

fun interface OffsetLookup {
    fun lookup(offset: Int, index: Int): Int
}

fun interface SpecLookup {
    fun lookup(offset: Int, index: Int, details: spec.Spec?): Int
}
