// Stand-in for a renamed string join helper: two parts joined.
package app.textjoin

object PathJoiner {
    @JvmStatic
    fun join(first: String, second: String): String = first + second
}
