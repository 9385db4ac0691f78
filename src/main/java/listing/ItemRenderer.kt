/*
 * As a fun interface, it lets a Kotlin lambda render each index.
 */
package listing

/** Renders the content of the option at an index. */
fun interface ItemRenderer {
    fun render(index: Int)
}
