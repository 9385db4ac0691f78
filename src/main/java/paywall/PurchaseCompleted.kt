package paywall

/** A purchase made on the paywall went through; [customerInfo] is the customer after it. */
class PurchaseCompleted(val customerInfo: app.dispatch.CustomerInfo?) : zb.a_2()
