/*
 * Wraps a Date as a Value that is compared and hashed by that date, so two equal instants are
 * equal values.
 */
package app.purchase

import java.util.Date

class DateValue(@JvmField val date: Date) : Value() {
    override fun equals(other: Any?): Boolean = other is DateValue && date == other.date

    override fun hashCode(): Int = date.hashCode()

    override fun toString(): String = "DateValue(date=$date)"
}
