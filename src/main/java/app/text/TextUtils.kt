package app.text

import app.dispatch.LogLevel

/** Log line helpers. */
object TextUtils {
    /** The builder's text followed by the level's name ("[Purchases] - DEBUG"). */
    @JvmStatic
    fun appendLevel(level: LogLevel, builder: StringBuilder): String = builder.append(level.name).toString()
}
