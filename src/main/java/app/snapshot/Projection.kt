/*
 * Groups items into native, web and none lists, each empty by default.
 */
package app.snapshot

data class Projection(
    val nativeList: List<Any> = emptyList(),
    val webList: List<Any> = emptyList(),
    val noneList: List<Any> = emptyList(),
) {
    override fun toString(): String = "Projection(native=$nativeList, web=$webList, none=$noneList)"
}
