// androidx.window's WindowSizeClass (renamed; an AAR): a window's width and height in dp.
package s9

class c_2(@JvmField val widthDp: Float, @JvmField val heightDp: Float)
