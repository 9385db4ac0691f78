// Stands in for a saved-state value wrapper (renamed): a value (q_2), one kept as it is because it is serializable
// (r_2), or as a plain holder (s_2).
package vf

open class q_2

class r_2(@JvmField val value: Any?) : q_2(), java.io.Serializable

class s_2(@JvmField val value: Any?) : q_2()
