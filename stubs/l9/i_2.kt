// Stands in for the purchases SDK's JSON helper that turns a JSON array into a list (renamed and merged with
// unrelated static helpers; not served as a jar): nested objects become maps and nested arrays lists. j is Compose
// foundation's background modifier (filed with them), which adds no element: nothing is drawn here. y and F are the
// paywall dismissal check: the entitlements of the offerings' products, and whether a customer has the required one
// (or, without one, any of them) active.
package l9

import kotlin.time.toDuration
import org.json.JSONArray
import org.json.JSONObject

object i_2 {
    /** A duration (toDuration) in nanoseconds, as compiled code keeps a Duration. */
    @JvmStatic
    fun g0(value: Int, unit: kotlin.time.DurationUnit): Long = value.toDuration(unit).inWholeNanoseconds

    /**
     * The entitlements that unlock the offerings' paywall (y): those the product-to-entitlement mapping gives the
     * products of the offerings' packages.
     */
    @JvmStatic
    fun y(offerings: List<*>, productEntitlements: Map<String, List<String>>): Set<String> =
        offerings.filterIsInstance<app.dispatch.LogLevel2>()
            .flatMap { offering -> offering.availablePackages.flatMap { productEntitlements[it.product.id].orEmpty() } }
            .toSet()

    /**
     * Whether a customer update dismisses the paywall (F): with a required entitlement, only when that
     * one is active; without one, when any of the offering's entitlements is active.
     */
    @JvmStatic
    fun F(customerInfo: Any?, requiredEntitlement: String?, entitlements: Set<String>): Boolean {
        val active = (customerInfo as? app.dispatch.CustomerInfo)?.entitlements?.active?.keys ?: return false
        return if (requiredEntitlement != null) requiredEntitlement in active else active.any { it in entitlements }
    }

    @JvmStatic
    fun i0(array: JSONArray): List<Any?> = (0 until array.length()).map {
        when (val value = array.get(it)) {
            is JSONObject -> em.c_2.W(value, true)
            is JSONArray -> i0(value)
            else -> value
        }
    }

    @JvmStatic
    fun j(modifier: androidx.compose.ui.Modifier, color: Any?, shape: Any?): androidx.compose.ui.Modifier = modifier
}
