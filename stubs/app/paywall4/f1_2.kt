// The paywall footer's press handler (the library's pointer-input block, renamed; not served): no pointer input here,
// so it never runs.
package app.paywall4

class f1_2(@JvmField val scope: Any?, @JvmField val holder: Any?, @JvmField val source: Any?, @JvmField val footer: Any?) :
    androidx.compose.ui.input.pointer.PointerInputEventHandler {
    override suspend fun n2.z_2.invoke() {}
}
