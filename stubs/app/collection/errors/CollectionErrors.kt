// Stand-in for androidx.collection's error helper (renamed; not served).
package app.collection.errors

object CollectionErrors {
    @JvmStatic
    fun throwIndexOutOfBounds(message: String): Nothing = throw IndexOutOfBoundsException(message)
}
