/*
 * A destination that holds URLs, a URL method and an interaction value string, and its toString
 * labels it Url(...).
 */
package app.screen

import app.components.UrlMethod
import app.model.Urls

data class UrlDestination(val urls: Urls, val method: UrlMethod, val componentInteractionValue: String) : Destination {
    override fun toString(): String =
        "Url(urls=$urls, method=$method, componentInteractionValue=$componentInteractionValue)"
}
