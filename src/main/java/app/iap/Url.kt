/*
 * Capture part pairing a URL string with the method used to open it.
 */
package app.iap

import fl.OpenMethod

data class Url(
    val url: String,
    val method: OpenMethod
) : CapturePart
