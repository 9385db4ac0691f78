/*
 * Wraps a map of named Values; equality and hash come from the map, so entry order does not
 * matter.
 */
package app.purchase

/**
 * Named values, read by a dotted path such as "subscriber_attributes.plan".
 */
class MapValue(@JvmField val values: Map<String, Value>) : Value() {
    override fun equals(other: Any?): Boolean = other is MapValue && values == other.values

    override fun hashCode(): Int = values.hashCode()

    override fun toString(): String = "MapValue(values=$values)"
}
