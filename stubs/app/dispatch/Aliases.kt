// The purchases SDK's error (z1_2) and error code (a2_2) under the renamed names the code uses: aliases of the
// project's PurchasesError and PurchasesErrorCode.
package app.dispatch

typealias z1_2 = PurchasesError

typealias a2_2 = PurchasesErrorCode

// The log level (m0_2), an alias of the project's LogLevel.
typealias m0_2 = LogLevel
