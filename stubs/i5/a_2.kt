// Stand-in for the purchases SDK's log-tag builder (renamed i5.a_2.q): the prefix followed by the level's name.
package i5

object a_2 {
    @JvmStatic
    fun q(level: app.dispatch.LogLevel, prefix: StringBuilder): String = prefix.append(level.name).toString()
}
