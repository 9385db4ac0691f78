// Stand-in for Compose UI's text input view reference (renamed; Compose is not rebuilt): the view.
package input

/** Compose UI's key or pointer input event (renamed). */
class InputEvent(@JvmField val native: Any?)

class InputViewRef(@JvmField val view: Any?)
