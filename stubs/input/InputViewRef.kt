// Stand-in for Compose UI's text input view reference (renamed; Compose is not rebuilt): the view.
package input

class InputViewRef(@JvmField val view: Any?)
