// Stand-in for androidx.datastore's shared-preferences migration constant (an AAR, not to be had here): the set
// that stands for all keys, compared by identity.
package migration

object MigrationKeys {
    @JvmField
    val ALL_KEYS: Set<String> = LinkedHashSet()
}
