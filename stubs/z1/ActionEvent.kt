// Compose UI's key event under a renamed name (not to be had here): opaque.
package z1

class ActionEvent
