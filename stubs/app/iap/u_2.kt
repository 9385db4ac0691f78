// Stands in for a renamed placement lambda of the paywall UI library: kind 2 places nothing.
package app.iap

class u_2(val kind: Int) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? = Unit
}
