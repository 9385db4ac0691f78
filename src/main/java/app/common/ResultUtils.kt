/*
 * Maps a redemption State to a fixed name through type checks taken in order, with the default
 * singleton matched by identity.
 */
package app.common

import app.callbacks2.EmailResult
import app.callbacks2.ErrorResult
import app.codec.ImageSource
import app.listeners.DefaultState
import app.listeners.State

/** The name the web layer gets for a web purchase redemption's result. */
object ResultUtils {
    @JvmStatic
    fun resultName(result: State): String = when {
        result is ImageSource -> "SUCCESS"
        result is ErrorResult -> "ERROR"
        result is EmailResult -> "EXPIRED"
        // This is a match by reference, and any State not caught above ends as
        // PURCHASE_BELONGS_TO_OTHER_USER.
        result === DefaultState.DEFAULT -> "INVALID_TOKEN"
        else -> "PURCHASE_BELONGS_TO_OTHER_USER"
    }
}
