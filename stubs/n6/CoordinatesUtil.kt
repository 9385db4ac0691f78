// Stand-in for a library precondition check under a renamed merged name (checkArgument with a message template):
// a value that fails the condition is refused with the message, the value in its place; and Kotlin's listOf.
package n6

object CoordinatesUtil {
    /** The array's elements as a list (listOf). */
    @JvmStatic
    fun <T> asList(values: Array<T>): List<T> = values.asList()

    @JvmStatic
    fun checkRange(value: Long, condition: Boolean, message: String) {
        require(condition) { message.replace("%s", value.toString()) }
    }
}
