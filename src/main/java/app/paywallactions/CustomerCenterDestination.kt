package app.paywallactions

/** The customer center, as a place to navigate to. */
object CustomerCenterDestination
