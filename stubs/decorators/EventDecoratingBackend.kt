// Stand-in for a Datatransport backend that decorates events before they are stored (renamed; not served).
package decorators

fun interface EventDecoratingBackend {
    fun decorate(event: Any?): Any?
}
