// Stand-in for Firebase Remote Config's real-time update source (renamed; not served): its listener manager, and a
// listener that hands updates to its holder.
package updates

class UpdateSource {
    class Manager {
        @JvmField val listeners = ArrayList<Any?>()

        fun addListener(listener: Any?) {
            listeners += listener
        }
    }

    @JvmField val manager = Manager()
}

class UpdateListener(@JvmField val owner: Any?, @JvmField val kind: Int)
