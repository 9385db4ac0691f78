// Stands in for Compose UI's focus target node (renamed): visiting it runs the block with its coordinator (no focus
// moves here).
package y2

open class FocusTargetNode : t1.q_2() {
    fun visitFocusTarget(coordinator: Any?, block: () -> Any?) {
        block()
    }
}
