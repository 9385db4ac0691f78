// Stand-in for a renamed refresher told of a broadcast (not served).
package app.refresh

fun interface Refresher {
    fun refresh()
}
