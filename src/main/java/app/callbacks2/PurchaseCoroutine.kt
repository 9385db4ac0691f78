/*
 * Starts a purchase from the paywall's current state and adds two store helpers: one re-reads data
 * with recovery, the other applies a transform and writes back only a changed result. The purchase
 * path picks a package by state type, then passes the package, offer context and subscription
 * option to startPurchase.
 */
package app.callbacks2

import android.app.Activity
import android.util.Log
import app.billing.ResultUtils
import app.dispatch.RcPackage
import app.pricing.resolvePackageType
import app.pricing.toSubscriptionOption
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.withContext
import o5.b_2
import o5.z_2

internal suspend fun PaywallViewModel.purchase(
  activity: Activity,
  rcPackage: RcPackage?,
  resultUtils: ResultUtils,
) {
  // Only LegacyPaywall and ButtonState lead to a purchase; loading and empty states just log an
  // error.
  when (val value = state.value) {
    is LegacyPaywall -> {
      startPurchase(activity, value.selectedPackage.value.rcPackage, null, null)
    }

    is ButtonState -> {
      // An explicit rcPackage overrides the current selection and takes its identifier as
      // nickname; otherwise the state's own choice is used, which may be null.
      val purchasablePackage = if (rcPackage != null) {
        CurrentState(
          packageToPurchase = rcPackage,
          resultUtils = resultUtils,
          nickname = rcPackage.identifier,
          type = resultUtils.resolvePackageType(rcPackage),
        )
      } else {
        value.currentState()
      }

      val offer = value.getOffering().offerContext
      if (purchasablePackage == null) {
        Log.w("[Purchases]", "Ignoring purchase request as no package is selected")
      } else {
        startPurchase(
          activity,
          purchasablePackage.packageToPurchase,
          offer,
          purchasablePackage.resultUtils?.toSubscriptionOption(),
        )
      }
    }

    is LoadingState, is EmptyState ->
      Log.e("[Purchases]", "Unexpected state trying to purchase package: $value")
  }
}

// On corrupt stored data, writes the last read value back and keeps the resulting version.
private suspend fun readDataOrRecover(
  store: z_2<Any?>,
  newData: Ref.ObjectRef<Any?>,
  version: Ref.IntRef,
) {
  try {
    newData.element = store.i()
    version.element = store.g().e()
  } catch (e: b_2) {
    version.element = store.j(newData.element, true)
  }
}

private suspend fun updateData(
  store: z_2<Any?>,
  callerContext: CoroutineContext,
  transform: suspend (Any?) -> Any?,
): Any? {
  val current = z_2.f(store, true)
  val newData = withContext(callerContext) { transform(current.b) }
  val data = current.b
  // A hash that no longer matches current.c after the transform means the data was changed in
  // place; null counts as hash 0.
  if ((data?.hashCode() ?: 0) != current.c) {
    throw IllegalStateException("Data in DataStore was mutated but DataStore is only compatible with Immutable types.")
  }
  // Writes only when the result differs by equals, so returning the same value skips the write.
  if (current.b != newData) {
    store.j(newData, true)
  }
  return newData
}
