package app.coroutine

/** What a pointer-driven PlaybackController works on (the first constructor keeps it as its lock). */
interface SuspendTarget
