// Stand-ins for renamed library function types (not served): an extractor source, and a one-argument transform.
package functions

interface ExtractorProvider

fun interface Transform {
    fun apply(value: Any?): Any?
}
