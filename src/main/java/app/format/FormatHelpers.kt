/*
 * Maps the app's period units to ICU time units. DAY has no branch of its own and is reached
 * through the default.
 */
package app.format

import android.icu.util.MeasureUnit
import android.icu.util.TimeUnit
import app.subscription.PeriodUnit

object FormatHelpers {
    /** A period's unit as a time unit to measure with (a day for an unknown unit). */
    @JvmStatic
    fun toTimeUnit(unit: PeriodUnit): TimeUnit = when (unit) {
        PeriodUnit.WEEK -> MeasureUnit.WEEK
        PeriodUnit.MONTH -> MeasureUnit.MONTH
        PeriodUnit.YEAR -> MeasureUnit.YEAR
        else -> MeasureUnit.DAY
    }
}
