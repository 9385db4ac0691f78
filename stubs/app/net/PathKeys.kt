// Stand-in for the purchases server client's path helper: a request path as its segments.
package app.net

object PathKeys {
    @JvmStatic
    fun of(path: String): List<String> = path.split('/').filter { it.isNotEmpty() }
}
