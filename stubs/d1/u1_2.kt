// Stands in for the Compose runtime's ProvidedValue (renamed): a composition local and the value given for it.
package d1

class u1_2(@JvmField val local: androidx.compose.runtime.ProvidableCompositionLocal<*>, @JvmField val value: Any?)
