package app.dispatch

import kotlinx.serialization.Serializable

/** The second kind of the UI config's font info ([b5_2]); no file reads a field of it. */
@Serializable
class a5_2 : b5_2()
