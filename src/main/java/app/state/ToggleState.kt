/*
 * A mutable flag, off until set, exposed as a Java field.
 */
package app.state

/** Whether a toggle is on. */
class ToggleState {
    @JvmField var enabled = false
}
