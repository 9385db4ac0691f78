// Stands in for the paywall UI library's template paywall state (renamed; not served as a jar): b is its template
// configuration (c, the package group shown), c the selected package.
package an

class p_2 {
    class Configuration(@JvmField val c: bn.u_2 = bn.u_2())

    @JvmField var b: Configuration = Configuration()
    @JvmField val c: d1.m1_2<Any?> = d1.m1_2(null)
}
