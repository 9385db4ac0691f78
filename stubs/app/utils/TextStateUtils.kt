// Stand-in for the paywall UI library's package-info texts (renamed; not served): the subtitle is the product's price.
package app.utils

object TextStateUtils {
    @JvmStatic
    fun subtitleText(state: app.billing.TextState): String = state.rcPackage.product.price.formatted
}
