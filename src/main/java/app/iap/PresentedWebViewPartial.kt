/*
 * Wraps a WebViewPartial so two of them can be merged, with the other's initial URL winning
 * whenever it is non-null; a null other yields a copy of this one.
 */
package app.iap

import fl.WebViewPartial

data class PresentedWebViewPartial(
    val partial: WebViewPartial
) : AnalyticsLogger {
    override fun merge(other: AnalyticsLogger?): AnalyticsLogger {
        val that = other as PresentedWebViewPartial?
        val src = that?.partial
        val src2 = this.partial
        val p = WebViewPartial(
            initialUrl = src?.initialUrl ?: src2.initialUrl
        )
        return PresentedWebViewPartial(
            partial = p
        )
    }
}
