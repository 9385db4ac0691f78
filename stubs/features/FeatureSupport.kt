// Stand-in for androidx.webkit's feature check (renamed; an AAR): no WebView feature is supported here.
package features

object FeatureSupport {
    @JvmStatic
    fun isSupported(feature: String): Boolean = false
}
