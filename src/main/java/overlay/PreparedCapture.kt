/*
 * Holds one prepared capture's id, owner and sequence, with step slots that stay null until
 * something sets them.
 */
package overlay

/** A capture prepared for an owner: its id and sequence, and the steps that prepare, stop scrolling and finish it. */
class PreparedCapture(val id: String, val owner: String, val sequence: Long) {
    var prepareViews: Runnable? = null
    var stopScroll: Runnable? = null
    var onCommitTimeout: Any? = null
    var onDecoded: Any? = null
}
