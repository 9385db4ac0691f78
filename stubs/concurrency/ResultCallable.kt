// Stand-in for a callable whose result a waiting thread picks up (renamed; Firebase's, not served).
package concurrency

fun interface ResultCallable {
    fun call(): Any?
}
