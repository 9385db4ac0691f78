/*
 * Runs one file through CrashlyticsAnalyticsBridge's helpers in a temp folder: a write into a
 * folder that does not yet exist, a rename, two reads and a delete. Each step is checked through
 * its Result and the file system.
 */
package app.editor

import app.fileio.CharsetEncoding
import app.fileio.FileOptions
import app.fileio.WriteFileOptions
import app.fileio.WriteMode
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CrashlyticsAnalyticsBridgeTest {
    @Test
    fun aFileIsWrittenRenamedReadAndDeletedThroughTheHelper() = runBlocking {
        val dir = Files.createTempDirectory("bridge").toFile()
        val bridge = CrashlyticsAnalyticsBridge()
        val written = File(dir, "a/b.txt").path
        val renamed = File(dir, "c.txt").path
        // With this options object, the write to a/b.txt succeeds even though folder a does not
        // exist yet.
        val options = WriteFileOptions("hi", WriteMode.WRITE, CharsetEncoding(Charsets.UTF_8), true)
        assertTrue(bridge.fetchWithCallback(written, options).isSuccess)
        assertTrue(bridge.fetchTwoWithOwner(written, renamed).isSuccess)
        assertFalse(File(written).exists())
        assertEquals("hi", bridge.fetchWithSource(renamed, FileOptions(Charsets.UTF_8)).getOrThrow())
        // fetchByKey takes no charset, yet it reads back the same "hi" as the UTF-8 read.
        assertEquals("hi", bridge.fetchByKey(renamed).getOrThrow())
        assertTrue(bridge.fetchOne(renamed).isSuccess)
        assertFalse(File(renamed).exists())
    }
}
