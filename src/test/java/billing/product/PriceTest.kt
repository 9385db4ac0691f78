/*
 * Round-trips PriceInfo and Period through their kotlinx serializers and a Parcel. The JSON uses
 * snake_case names, defaults each missing field, and reads the period unit only by its exact enum
 * name.
 */
package billing.product

import android.os.Parcel
import app.subscription.PeriodUnit
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PriceTest {
    @Test
    fun aPriceWithItsPeriodIsFormattedAndSerialized() {
        val price = PriceInfo(4_990_000, "$4.99", "USD")
        val period = Period(1, PeriodUnit.MONTH, "P1M")
        val priceJson = Json.encodeToString(PriceSerializer, price)
        val periodJson = Json.encodeToString(PeriodSerializer, period)
        // 4,990,000 micros is 4.99 in the currency, a micro being a millionth.
        assertEquals("""{"formatted":"$4.99","amount_micros":4990000,"currency_code":"USD"}""", priceJson)
        assertEquals("""{"value":1,"unit":"MONTH","iso8601":"P1M"}""", periodJson)
        assertEquals(price, Json.decodeFromString(PriceSerializer, priceJson))
        assertEquals(period, Json.decodeFromString(PeriodSerializer, periodJson))
        assertEquals("Price(formatted=$4.99, amountMicros=4990000, currencyCode=USD)", price.toString())
    }

    @Test
    fun missingFieldsTakeTheirDefaultsAndAnUnknownUnitIsRefused() {
        assertEquals(Period(0, PeriodUnit.UNKNOWN, ""), Json.decodeFromString(PeriodSerializer, "{}"))
        assertEquals(PriceInfo(0, "", ""), Json.decodeFromString(PriceSerializer, "{}"))
        try {
            // The unit is matched case-sensitively, so lowercase month fails with
            // IllegalArgumentException rather than falling back to UNKNOWN.
            Json.decodeFromString(PeriodSerializer, """{"unit":"month"}""")
            throw AssertionError("a unit in the wrong case was read")
        } catch (e: IllegalArgumentException) {
        }
    }

    @Test
    fun aPriceSurvivesAParcel() {
        val parcel = Parcel.obtain()
        PriceInfo(990_000, "0,99 €", "EUR").writeToParcel(parcel, 0)
        // Rewinding to position 0 lets the CREATOR read from the start of what was written.
        parcel.setDataPosition(0)
        assertEquals(PriceInfo(990_000, "0,99 €", "EUR"), PriceInfo.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }
}
