// Stand-in for Compose runtime's trace builder (renamed; Compose is not rebuilt): the trace entry of a group.
package traces

fun modify(reader: slots.GroupReader, index: Int?, parent: Int, sourceInfo: Any?): List<Any?> = listOf(sourceInfo)
