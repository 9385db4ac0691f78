// Stand-in for Media3's WebVTT cue parsing (renamed; only an AAR, not rebuilt): a cue info builder with its text (c)
// that builds a cue builder (a); settings are not parsed here (h_2.e), and a payload's text is taken as it is
// (h_2.f).
package p8

class g_2 {
    @JvmField var c: CharSequence? = null

    fun a(): o6.a_2 = o6.a_2().also { it.a = c }
}

object h_2 {
    @JvmStatic
    fun e(settings: String, builder: g_2) {}

    @JvmStatic
    fun f(id: String?, text: String, styles: List<*>): CharSequence = text
}
