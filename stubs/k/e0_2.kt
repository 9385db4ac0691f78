// Compose UI's typeface dirty tracker (renamed): a resolved typeface result (a) before the earlier ones (b); d is the
// typeface it resolved to.
package k

class e0_2(@JvmField val a: i3.t0_2, @JvmField val b: e0_2?) {
    @JvmField val d: Any = a.value
}
