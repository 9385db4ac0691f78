// Stand-in for androidx.emoji2's text view helper (renamed; an AAR, not rebuilt): the view it serves.
package w5

class h_2(@JvmField val view: android.widget.TextView)
