// Stand-in for a renamed consumer of a result (not served).
package consumers

fun interface ResultConsumer {
    fun accept(value: Any?)
}
