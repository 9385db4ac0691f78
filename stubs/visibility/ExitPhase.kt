// Stand-in for Compose animation's enter-exit state (renamed; Compose is not rebuilt).
package visibility

enum class ExitPhase { PreEnter, Visible, PostExit }
