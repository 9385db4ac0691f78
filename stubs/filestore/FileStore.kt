// Stand-in for androidx.datastore's single-process store registry (renamed; an AAR): the files of the active stores,
// under their lock.
package filestore

object FileStore {
    @JvmField val lock = Any()
    @JvmField val activePaths = LinkedHashSet<String>()
}
