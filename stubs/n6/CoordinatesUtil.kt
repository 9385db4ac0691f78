// Stand-in for a library precondition check under a renamed merged name (checkArgument with a message template):
// a value that fails the condition is refused with the message, the value in its place.
package n6

object CoordinatesUtil {
    @JvmStatic
    fun checkRange(value: Long, condition: Boolean, message: String) {
        require(condition) { message.replace("%s", value.toString()) }
    }
}
