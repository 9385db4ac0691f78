// Stand-in for a Compose state value (renamed; Compose is not rebuilt): its current value; a state record's owner.
package app.state

open class StateValue(@JvmField var value: Any?)

/** A snapshot state record's owner: whether it was read in a snapshot of the given kind. */
interface StateRecordOwner {
    fun isReadIn(kind: Int): Boolean
}
