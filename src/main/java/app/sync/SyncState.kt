/*
 * Groups the sync's collaborators in one object. store returns this same instance, and clearFields
 * deletes the diagnostics file.
 */
package app.sync

import app.prefs.PreferencesProvider
import diagnostics.DiagnosticsFile
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The diagnostics sync: its preferences (the failure count), the file of pending events, the tracker of its events
 * and whether a sync runs.
 */
class SyncState(
    @JvmField val preferencesProvider: PreferencesProvider,
    @JvmField val diagnosticsFile: DiagnosticsFile,
    @JvmField val tracker: app.diagnostics.DiagnosticsTracker? = null,
) {
    /**
     * Atomic, so threads can test and set it without a lock.
     */
    @JvmField
    val isSyncing = AtomicBoolean(false)

    /** Its store, as a failed sync reaches it: the preferences, and the pending events cleared (the file deleted). */
    val store: SyncState get() = this
    /**
     * Read from the provider on every access; nothing is cached here.
     */
    val preferences: Lazy<*> get() = preferencesProvider.preferences

    fun clearFields() = diagnosticsFile.deleteFile()
}
