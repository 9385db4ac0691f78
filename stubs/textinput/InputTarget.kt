// Stand-in for Compose UI's text input target (renamed; Compose is not rebuilt): the view connections are made for.
package textinput

class InputTarget(@JvmField val view: android.view.View)
