// Stand-in for the purchases SDK's product type parsing (renamed; not served).
package stores

object ProductTypes {
    @JvmStatic
    fun fromString(type: String?): app.dispatch.ProductType = when (type) {
        "subs" -> app.dispatch.ProductType.SUBS
        "inapp" -> app.dispatch.ProductType.INAPP
        else -> app.dispatch.ProductType.UNKNOWN
    }
}
