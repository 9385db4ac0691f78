// The purchases SDK's log tag of a level after a prefix (i5.a_2.q) under another renamed name.
package format

object LogFormat {
    @JvmStatic
    fun withLevel(level: app.dispatch.LogLevel, prefix: StringBuilder): String = i5.a_2.q(level, prefix)
}
