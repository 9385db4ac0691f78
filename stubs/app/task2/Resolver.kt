// Stand-in for a renamed Media3 index resolver (not served): an index picked for a spec.
package app.task2

fun interface Resolver {
    fun selectIndex(index: Int, details: spec.Spec?): Int
}
