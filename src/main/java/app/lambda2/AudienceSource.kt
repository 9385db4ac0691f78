/*
 * Declares the operations for warming or dropping cached remote config by Int id.
 */
package app.lambda2

/** A cache of remote-config content, kept per config id: it can be warmed in the background or dropped. */
interface AudienceSource {
    fun prefetch(id: Int)

    fun invalidate(id: Int)
}
