// Stand-in for the paywall UI library's display-decision callback (renamed; not served).
package pl

fun interface c_2 {
    fun invoke(shouldDisplay: Boolean)
}
