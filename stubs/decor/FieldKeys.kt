// Stands in for the paywall UI library's component shadow as the video state names it (renamed): opaque.
package decor

open class FieldKeys
