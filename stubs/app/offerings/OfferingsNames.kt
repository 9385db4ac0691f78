// The purchases SDK's offerings pieces as PurchaseFlowLambda names them (renamed; not served as jars): a log message of
// a failure, the offerings built with the products asked for and those not found, and the resolver of a package's
// extra locators.
package app.offerings

class ExceptionLogMessage(@JvmField val event: Any?, @JvmField val exception: Exception, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = exception.localizedMessage ?: exception.toString()
}

class OfferingsResult(@JvmField val offerings: Any?, @JvmField val requestedProductIds: Set<*>, @JvmField val notFoundProductIds: Set<String>)

fun interface PackageResolver {
    fun resolve(offerings: app.dispatch.LogSink, locator: app.dispatch.PackageLocator): Any?
}
