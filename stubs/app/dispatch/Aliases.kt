// The purchases SDK's error (z1_2), error code (a2_2), log level (m0_2) and log handler (k0_2) under the renamed
// names the code uses: aliases of the project's PurchasesError, PurchasesErrorCode, LogLevel and LogHandler.
package app.dispatch

typealias z1_2 = PurchasesError

typealias a2_2 = PurchasesErrorCode

/** The purchases log level and log handler under their renamed names. */
typealias m0_2 = LogLevel

typealias k0_2 = logging.LogHandler

typealias ErrorCode2 = PurchasesErrorCode

/** The purchases SDK's package of an offering, named by their ids (renamed): a plain holder. */
class PackageLocator(@JvmField val offeringId: String, @JvmField val packageId: String)
