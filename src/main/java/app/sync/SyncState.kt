package app.sync

import app.prefs.PreferencesProvider
import diagnostics.DiagnosticsFile
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The diagnostics sync: its preferences (the failure count), the file of pending events and whether a sync runs.
 */
class SyncState(
    @JvmField val preferencesProvider: PreferencesProvider,
    @JvmField val diagnosticsFile: DiagnosticsFile,
) {
    @JvmField
    val isSyncing = AtomicBoolean(false)
}
