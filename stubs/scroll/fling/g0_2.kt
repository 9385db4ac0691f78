// Stands in for Compose animation's EnterExitState (renamed): pre-enter, visible, post-exit.
package scroll.fling

enum class g0_2 { PreEnter, Visible, PostExit }
