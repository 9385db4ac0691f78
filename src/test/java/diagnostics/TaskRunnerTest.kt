package diagnostics

import app.prefs.PreferencesProvider
import app.sync.SyncState
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class TaskRunnerTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun disablingCollectionDeletesTheDiagnosticsFile() {
        val file = File(app.filesDir, "diagnostics.jsonl").apply { writeText("{\"name\":\"a\"}\n") }
        val sync = SyncState(PreferencesProvider(lazy { app.getSharedPreferences("diagnostics", 0) }), DiagnosticsFile(file))

        TaskRunner(sync, 0).invoke()

        assertFalse(file.exists())
    }
}
