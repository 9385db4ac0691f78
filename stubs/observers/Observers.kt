// Stand-in for Compose runtime's snapshot state observer (renamed; Compose is not rebuilt): its lock, whether it is
// sending, its entries (each with the changed values pending, a scatter set, and their callback), and whether more
// changes are pending.
package observers

class ObservedEntry(@JvmField val onChanged: (Any?) -> Any?) {
    @JvmField val pending = Pending()

    /** The changed values pending (a scatter set: elements and metadata words). */
    class Pending {
        @JvmField var elements = arrayOfNulls<Any?>(8)
        @JvmField var metadata = longArrayOf(-0x7f7f7f7f7f7f7f80L, -0x7f7f7f7f7f7f7f80L)

        fun clear() {
            elements = arrayOfNulls(8)
            metadata = longArrayOf(-0x7f7f7f7f7f7f7f80L, -0x7f7f7f7f7f7f7f80L)
        }
    }
}

class ObserverRegistry {
    class Entries {
        @JvmField var content = arrayOfNulls<Any?>(16)
        @JvmField var size = 0
    }

    @JvmField val lock = Any()
    @JvmField var sending = false
    @JvmField val entries = Entries()

    fun hasPending(): Boolean = false
}
