// Stand-in for Compose runtime's snapshot state observer (renamed; Compose is not rebuilt): the lock, the active scope
// with its owner, token, read set and scope map; a read is recorded in the read set.
package snapshots

class SnapshotObserver {
    class Scope(@JvmField val owner: Any?) {
        @JvmField var currentToken = 0
        @JvmField var readSet: collection.ReadValueMap? = null
        @JvmField val scopeMap = ScopeMap()

        /**
         * The owner is ignored: unlike Compose, a first read is never mapped to its scope.
         */
        fun recordRead(value: Any?, token: Int, owner: Any, reads: collection.ReadValueMap) {
            reads.put(value, token)
        }
    }

    class ScopeMap {
        @JvmField val map = LinkedHashMap<Any, Any?>()

        fun set(owner: Any, value: Any?) {
            map[owner] = value
        }
    }

    @JvmField val lock = Any()
    @JvmField var activeScope: Scope? = null
}
