/*
 * Holds a Store: a preferences file plus the key prefix that scopes its entries.
 */
package app.cleanup

import android.content.SharedPreferences

/**
 * Purges a store: every preference whose key starts with the store's prefix.
 */
class StoreCleaner(@JvmField val store: Store) {
    class Store(@JvmField val preferences: SharedPreferences, @JvmField val keyPrefix: String)
}
