// Stand-in for the paywall UI library's view model (renamed; not served as a jar): opaque.
package ym

open class a_2
