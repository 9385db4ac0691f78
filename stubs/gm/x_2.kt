// Stand-in for the paywall UI library's colour resolution (renamed; not served as a jar): b gives a colour spec's
// colour, the spec itself here (nothing is drawn).
package gm

object x_2 {
    @JvmStatic
    fun b(spec: Any?, composer: d1.i0_2): Any? = spec
}
