// The Compose runtime's mutable state and its snapshot record under the names the code gives them (renamed
// package): a value read and replaced.
package app.remoteconfig

class RemoteState(private var value: Any?) {
    fun getValue(): Any? = value

    fun setValue(value: Any?) {
        this.value = value
    }
}

class RemoteValue(private val value: Any?) {
    fun getValue(): Any? = value
}
