// Stand-in for a Compose state value (renamed; Compose is not rebuilt): its current value.
package app.state

class StateValue(@JvmField var value: Any?)
