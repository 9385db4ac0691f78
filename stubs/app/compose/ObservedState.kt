// Stand-in for a Compose observed state (renamed; Compose is not rebuilt): its value.
package app.compose

class ObservedState(@JvmField var value: Any?)
