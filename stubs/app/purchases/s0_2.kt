// Compose UI's immutable typeface result (renamed): the typeface (a).
package app.purchases

class s0_2(@JvmField val a: Any) : i3.t0_2 {
    override val value: Any get() = a
}
