package paywall

/** The paywall was left without a purchase or restore. */
object Cancelled : zb.a_2()
