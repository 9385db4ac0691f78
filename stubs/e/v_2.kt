// Stand-in for androidx.activity's back-press callback (renamed; only an AAR): whether it is enabled, and the
// listener told of a change.
package e

abstract class v_2 {
    @JvmField
    var a: Boolean = false

    @JvmField
    var c: Any? = null
}
