// Stand-in for Compose UI's blend-mode colour filter (renamed; not served): a colour and the blend mode it is drawn
// with.
package a2

class n_2(@JvmField val color: Long, @JvmField val blendMode: Int)
