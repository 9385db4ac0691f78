// Stand-in for Guava's ListenableFuture as the code reads it (renamed; not served): a value to get.
package futures

fun interface FutureValue {
    fun get(): Any?
}
