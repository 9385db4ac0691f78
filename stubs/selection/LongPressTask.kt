// Stands in for Compose foundation's text field selection manager (renamed): the selection it holds, set (or
// cleared with null) by select.
package selection

class LongPressTask {
    var selection: Any? = null
        private set

    fun select(position: Any?) {
        selection = position
    }
}
