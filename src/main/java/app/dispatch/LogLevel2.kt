package app.dispatch

import android.net.Uri

/**
 * An offering: a named set of packages, with a package per standard period when it has one.
 */
class LogLevel2(
    @JvmField val identifier: String,
    @JvmField val serverDescription: String,
    @JvmField val metadata: Map<String, Any>,
    @JvmField val availablePackages: List<RcPackage>,
    @JvmField val webCheckoutUrl: Uri? = null,
    /** The offering's component paywall, when it has one. */
    @JvmField val paywallComponents: app.callbacks2.ComponentPaywall? = null,
) {
    val lifetime: RcPackage? get() = find(PackageType.LIFETIME)
    val annual: RcPackage? get() = find(PackageType.ANNUAL)
    val sixMonth: RcPackage? get() = find(PackageType.SIX_MONTH)
    val threeMonth: RcPackage? get() = find(PackageType.THREE_MONTH)
    val twoMonth: RcPackage? get() = find(PackageType.TWO_MONTH)
    val monthly: RcPackage? get() = find(PackageType.MONTHLY)
    val weekly: RcPackage? get() = find(PackageType.WEEKLY)

    /** Where the offering was presented: its packages' context (null without packages). */
    val offerContext: Descriptor? get() = availablePackages.firstOrNull()?.descriptor

    /** This offering with each package's presentation context passed through [transform]. */
    fun withAction(transform: (Descriptor) -> Any?): LogLevel2 =
        LogLevel2(
            identifier, serverDescription, metadata,
            availablePackages.map { RcPackage(it.identifier, it.packageType, it.product, transform(it.descriptor) as Descriptor, it.url) },
            webCheckoutUrl,
            paywallComponents,
        )

    /** The package with this identifier, or null. */
    /** The identifier (a_5) and the description (b), under the names the paywall's merged lambdas read. */
    val a_5: String get() = identifier
    val b: String get() = serverDescription

    fun getPackage(identifier: String): RcPackage? = availablePackages.firstOrNull { it.identifier == identifier }

    private fun find(type: PackageType): RcPackage? = availablePackages.firstOrNull { it.packageType == type }
}
