// The Compose runtime's State under the renamed name the video state reads (a state whose value is read with
// getValue()): a state of any value, and one derived from a computation, read afresh each time.
package app.remoteconfig

interface StateHolder : androidx.compose.runtime.State<Any?>

class DerivedState(private val compute: () -> Any?) : StateHolder {
    override val value: Any? get() = compute()
}

class ValueState(override var value: Any?) : StateHolder
