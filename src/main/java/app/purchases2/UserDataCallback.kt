/*
 * Chains the user data step to the product data request, with the behavior fixed by the
 * constructor used.
 */
package app.purchases2

import com.amazon.device.iap.model.UserData
import app.dispatch.PurchasesError
import java.util.Date

class UserDataCallback : (Any?) -> Unit {
  val kind: Int
  val pm: PurchaseManager
  val productIds: Set<String>
  val firstCallback: (Any?) -> Unit
  val secondCallback: (Any?) -> Unit

  constructor(pm: PurchaseManager, productIds: Set<String>, onSuccess: (Any?) -> Unit, onError: (Any?) -> Unit) {
    kind = 0
    this.pm = pm
    this.productIds = productIds
    firstCallback = onSuccess
    secondCallback = onError
  }

  /**
   * Parameter order differs here: onError becomes firstCallback and onSuccess becomes
   * secondCallback, and this form builds kind 1.
   */
  constructor(pm: PurchaseManager, onError: (Any?) -> Unit, productIds: Set<String>, onSuccess: (Any?) -> Unit) {
    kind = 1
    this.pm = pm
    firstCallback = onError
    this.productIds = productIds
    secondCallback = onSuccess
  }

  override fun invoke(t: Any?) {
    when (kind) {
      0 -> {
        // user data arrived: request the product data for its marketplace
        val userData = t as UserData
        val manager = pm
        // The date is taken when user data arrives and shared by both ResultCallbacks, so success
        // and failure tracking use the same date and ids.
        val date = Date()
        val handler = manager.productDataHandler
        val marketplace: String = userData.marketplace
        val ids = productIds
        val onSuccess = ResultCallback(manager, date, ids, firstCallback, 0)
        handler.getProductData(ids, marketplace, onSuccess, ResultCallback(manager, date, ids, secondCallback, 1))
      }
      else -> {
        val error = t as PurchasesError?
        val onError = firstCallback
        // A null error starts a user data request with a kind 0 callback, putting the success
        // callback and onError back in their kind 0 positions. onError also handles a failure of
        // that request.
        if (error == null) {
          // there was no error
          pm.userDataHandler.getUserData(UserDataCallback(pm, productIds, secondCallback, onError), onError)
        } else {
          // report the error
          onError.invoke(error)
        }
      }
    }
  }
}
