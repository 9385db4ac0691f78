// Stands in for Compose UI's ViewConfiguration (renamed): no member is read here.
package u2

interface o2_2

/** Compose UI's UriHandler under a renamed name. */
typealias l2_2 = androidx.compose.ui.platform.UriHandler
