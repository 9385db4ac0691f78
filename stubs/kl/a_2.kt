// Stands in for the paywall UI library's downloadable font (renamed; not served as a jar): its url, hash, family,
// weight and style.
package kl

class a_2(@JvmField val url: String, @JvmField val hash: String, @JvmField val family: String, @JvmField val weight: Int,
          @JvmField val style: String)
