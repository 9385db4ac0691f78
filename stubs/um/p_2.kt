// Stand-in for the paywall UI library's model (renamed; not served as a jar): opaque.
package um

open class p_2
