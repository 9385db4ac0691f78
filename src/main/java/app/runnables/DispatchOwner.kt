/*
 * A single callback taking a call code and an optional argument.
 */
package app.runnables

/**
 * Takes a call dispatched through DispatchRunnable: what names the call, arg carries its value.
 */
interface DispatchOwner {
    fun dispatch(what: Int, arg: Any?)
}
