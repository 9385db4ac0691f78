// Stand-in for androidx.collection's mutable long list (renamed; not served): its content and size.
package app.collection

class GrowableLongList(initialCapacity: Int = 16) {
    @JvmField var content = LongArray(initialCapacity)
    @JvmField var size = 0
}
