/*
 * Wraps a String as a Value; equality and hash follow the string's content.
 */
package app.purchase

class StringValue(@JvmField val value: String) : Value() {
    override fun equals(other: Any?): Boolean = other is StringValue && value == other.value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = "StringValue(value=$value)"
}
