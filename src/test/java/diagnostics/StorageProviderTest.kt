/*
 * Checks that StorageProvider with 3 deletes the legacy ETag preferences file and returns
 * preferences backed by the file with the _v2 suffix.
 */
package diagnostics

import android.content.Context
import android.content.SharedPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class StorageProviderTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Shared preferences are stored as XML files named after the preferences, inside shared_prefs
     * under the data directory.
     */
    private fun prefsFile(name: String) = File(File(app.dataDir, "shared_prefs"), "$name.xml")

    @Test
    fun theETagStoreDropsTheLegacyFileAndOpensTheV2One() {
        val legacy = app.packageName + "_preferences_etags"
        // commit writes synchronously, so the file exists when the next line checks for it.
        app.getSharedPreferences(legacy, Context.MODE_PRIVATE).edit().putString("etag", "old").commit()
        assertTrue(prefsFile(legacy).exists())

        val store = StorageProvider(app, 3).invoke() as SharedPreferences
        store.edit().putString("etag", "new").commit()

        // The legacy file is deleted, and the new value lands only in the v2 preferences.
        assertFalse(prefsFile(legacy).exists())
        assertEquals("new", app.getSharedPreferences(app.packageName + "_preferences_etags_v2", 0).getString("etag", null))
    }
}
