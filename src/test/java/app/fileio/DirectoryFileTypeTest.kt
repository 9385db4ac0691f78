/*
 * Checks that DirectoryFileType(7) equals DIRECTORY. It also checks that SharedUtils.fileToJson
 * writes an entry of that type as "directory" with its mtime, and an entry typed "File" as "file"
 * with its size.
 */
package app.fileio

import app.misc.SharedUtils
import files.FileEntry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DirectoryFileTypeTest {

    @Test
    fun anyDirectoryTypeListsAsADirectoryAndOtherTypesAsFiles() {
        assertEquals(DirectoryFileType.DIRECTORY, DirectoryFileType(7))
        val dir = SharedUtils.fileToJson(FileEntry("docs", DirectoryFileType(7), 0L, 5L, null, "file:///docs"))
        assertEquals("directory", dir.getString("type"))
        assertEquals(5L, dir.getLong("mtime"))
        val file = SharedUtils.fileToJson(FileEntry("a.txt", "File", 12L, 5L, 4L, "file:///a.txt"))
        assertEquals("file", file.getString("type"))
        assertEquals(12L, file.getLong("size"))
    }
}
