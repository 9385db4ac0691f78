package app.paywallactions

import fl.OpenMethod

/** A URL to open, and how. */
data class UrlDestination(val url: String, val openMethod: OpenMethod)
