// Stand-in for the purchases SDK's error callback (renamed; not served).
package fk

fun interface a_2 {
    fun invoke(error: Any?)
}
