// Compose UI's commit-text edit command under a renamed name (Compose is not rebuilt): the text and the new cursor
// position relative to it.
package k3

class a_2(@JvmField val text: String, @JvmField val newCursorPosition: Int)
