/*
 * Holds the token cache's shared mutable state, and its companion opens the secure storage the
 * tokens are persisted to.
 */
package app.checkpoint

import android.content.Context
import kotlinx.coroutines.channels.Channel
import storage.SecureStorage

/**
 * Tokens by key, held in memory and persisted in secure storage. Until [loaded], callbacks wait in
 * [pendingCallbacks]; each token write is queued on [writes] to be persisted.
 */
class TokenCache {
    val tokens: MutableMap<String, String> = LinkedHashMap()
    var storageAvailable = false
    var loaded = false
    val pendingCallbacks: MutableList<(Boolean) -> Unit> = ArrayList()
    /**
     * With UNLIMITED capacity a send never suspends, so writes queue however far persisting falls
     * behind.
     */
    val writes = Channel<Map.Entry<String, String?>>(Channel.UNLIMITED)

    companion object {
        /** Opens the storage named [name], or null when it can't be opened. */
        @JvmStatic
        fun openStorage(context: Context, name: String, first: hp.y_2, second: hp.y_2): SecureStorage? =
            try {
                // Storage is built from two private preference files: the named one and one whose
                // name ends in .previous.
                SecureStorage(
                    SecureStorage.Entries(context.getSharedPreferences(name, Context.MODE_PRIVATE)),
                    SecureStorage.Entries(context.getSharedPreferences("$name.previous", Context.MODE_PRIVATE)),
                )
            } catch (e: RuntimeException) {
                // Any RuntimeException while opening becomes null, so callers must handle a
                // missing storage.
                null
            }
    }
}
