package app.coroutine

/** The scope slot a pointer-driven PlaybackController starts with; kind says which one. */
class ScopeHolder(@JvmField val kind: Int)
