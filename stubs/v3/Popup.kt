// Stands in for Compose UI's popup (renamed; not served as a jar): its properties and security policy; no window
// opens here, so its content is not shown.
package v3

enum class b0_2 { Inherit }

class a0_2(@JvmField val focusable: Boolean, @JvmField val securePolicy: b0_2, @JvmField val clippingEnabled: Boolean)

object k_2 {
    @JvmStatic
    fun a(position: x0.k_2, onDismiss: Any?, properties: a0_2, content: n1.d_2, composer: d1.i0_2, changed: Int, defaults: Int) {}
}
