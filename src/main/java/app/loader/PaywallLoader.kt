/*
 * Declares the two suspend loading steps, first the offering and then its paywall data.
 */
package app.loader

/**
 * Loads an offering and its paywall data; OfferingLoadContinuation and PaywallDataContinuation are
 * the frames of these steps.
 */
interface PaywallLoader {
    suspend fun loadOffering(offeringId: String?, packageId: String?, offering: Any?): Any?

    suspend fun loadPaywallData(rcPackage: Any?, paywallData: Any?): Any?
}
