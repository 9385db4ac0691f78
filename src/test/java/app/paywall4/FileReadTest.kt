/*
 * Reads one small file through fetchWithSource and checks the Result it returns for each
 * FileOptions case.
 */
package app.paywall4

import android.util.Base64
import app.editor.CrashlyticsAnalyticsBridge
import app.fileio.FileOptions
import java.io.File
import kotlinx.coroutines.runBlocking
import loading.ComponentLoadException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A file read through the file helper: its text in the charset asked for, its bytes in base64 without one. */
@RunWith(RobolectricTestRunner::class)
class FileReadTest {
    /**
     * The é makes the bytes differ between charsets, so reading the text back as UTF-8 checks that
     * the charset asked for is used.
     */
    private val file = File(RuntimeEnvironment.getApplication().filesDir, "read.txt").apply { writeText("héllo") }
    private val files = CrashlyticsAnalyticsBridge()

    @Test
    fun aFileIsReadAsTextOrBase64AndAMissingOneFails() = runBlocking {
        assertEquals("héllo", files.fetchWithSource(file.path, FileOptions(Charsets.UTF_8)).getOrThrow())
        // With no charset, the expected result is the UTF-8 bytes of the text in base64 without
        // line breaks.
        assertEquals(Base64.encodeToString("héllo".toByteArray(), Base64.NO_WRAP), files.fetchWithSource(file.path, FileOptions(null)).getOrThrow())
        // A missing file comes back as a failed Result holding a ComponentLoadException, not as a
        // thrown error.
        assertTrue(files.fetchWithSource(file.path + ".gone", FileOptions(null)).exceptionOrNull() is ComponentLoadException)
    }
}
