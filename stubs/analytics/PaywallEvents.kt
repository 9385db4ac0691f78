// Stand-in for the paywall UI library's analytics events (renamed; not served as a jar): the part of the paywall an
// event is about, and an event (that part, the profile shown, what happened, the package and product concerned).
package analytics

enum class PaywallRoute { PACKAGE_SELECTION_SHEET }

class Event(
    @JvmField val route: PaywallRoute,
    @JvmField val profileId: String?,
    @JvmField val action: String,
    @JvmField val packageId: String? = null,
    @JvmField val productId: String? = null,
)
