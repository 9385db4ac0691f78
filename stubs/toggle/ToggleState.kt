// Stand-in for Compose UI's toggleable state (renamed; Compose is not rebuilt).
package toggle

enum class ToggleState { On, Off, Indeterminate }
