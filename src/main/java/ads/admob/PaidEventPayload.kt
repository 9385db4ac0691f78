/*
 * Fills the JSON object for the page in the constructor. It takes the three AdValue fields
 * (micros, currency code, precision type) plus the ad unit, adapter class name and response id,
 * each under a fixed key.
 */
package ads.admob

import com.getcapacitor.JSObject
import com.google.android.gms.ads.AdValue

/** A paid event for the page: the value exactly as the ad service reported it, and where it came from. */
class PaidEventPayload(
    adValue: AdValue,
    adUnitId: String,
    mediationAdapterClassName: String,
    responseId: String,
) : JSObject() {
    init {
        put("valueMicros", adValue.valueMicros)
        put("currencyCode", adValue.currencyCode)
        put("precisionType", adValue.precisionType)
        put("adUnitId", adUnitId)
        put("mediationAdapterClassName", mediationAdapterClassName)
        put("responseId", responseId)
    }
}
