// Stands in for kotlinx-serialization's readings of a JSON primitive under a renamed name: a value as a Boolean or a
// double, when its content is one.
package app.schema

object ValueUtils {
    @JvmStatic
    fun asBoolean(value: Value): Boolean? = value.render().toBooleanStrictOrNull()

    @JvmStatic
    fun asDouble(value: Value): Double? = value.render().toDoubleOrNull()
}
