// A pair of Compose foundation's selection (renamed; not to be had here): two values and which is chosen (c: b).
package w0

class SelectionPair(@JvmField val a: app.codec.ImageSource, @JvmField val b: app.codec.ImageSource, @JvmField val c: Boolean)
