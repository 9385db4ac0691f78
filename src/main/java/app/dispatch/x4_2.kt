package app.dispatch

import kotlinx.serialization.Serializable

/** The first kind of the UI config's font info ([b5_2]); no file reads a field of it. */
@Serializable
class x4_2 : b5_2()
