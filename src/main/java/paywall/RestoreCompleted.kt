package paywall

/** A restore made on the paywall went through; [customerInfo] is the customer after it. */
class RestoreCompleted(val customerInfo: app.dispatch.CustomerInfo?) : zb.a_2()
