// Stands in for the purchases SDK's log prefix helper (renamed): the level's name after the prefix.
package strings

object StringHelpers {
    @JvmStatic
    fun appendAndBuild(level: app.dispatch.LogLevel, prefix: StringBuilder): String = prefix.append(level.name).toString()
}
