// Stand-in for Compose runtime's source information of a composition trace (renamed; Compose is not rebuilt).
package trace

interface TraceSource {
    fun resolveItems(index: Int?): List<Any?>

    fun isEnabled(): Boolean
}
