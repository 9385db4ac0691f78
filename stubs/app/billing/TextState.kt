// Stand-in for the paywall UI library's package info of a legacy paywall (renamed; not served): the package it
// lists and its localized texts (none by default: the product's own title shows).
package app.billing

data class TextState(@JvmField val rcPackage: app.dispatch.RcPackage, @JvmField val localization: Localization = Localization()) {
    class Localization(
        val title: String? = null,
        val firstLine: String? = null,
        val secondLine: String? = null,
        val thirdLine: String? = null,
    )

    /** The texts as compiled callers read them (b: c the title, d and e the first and second lines). */
    val b: TextStyle get() = TextStyle(localization.title, localization.firstLine, localization.secondLine)
}

/** The texts, and the rows a customer center screen lists under them (none here). */
class TextStyle(@JvmField val c: String?, @JvmField val d: String?, @JvmField val e: String?, @JvmField val entries: List<Any?> = emptyList())
