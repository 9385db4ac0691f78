/*
 * prefixed appends the level's name to the given builder, so the builder itself changes. The
 * resulting text is paired with the level.
 */
package util

import app.dispatch.LogLevel

/** A log line's tag (the prefix and the level's name) and the level it is written at. */
class LevelTag(@JvmField val level: LogLevel, @JvmField val text: String)

fun prefixed(level: LogLevel, prefix: StringBuilder): LevelTag = LevelTag(level, prefix.append(level.name).toString())
