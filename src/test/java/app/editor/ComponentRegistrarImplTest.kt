/*
 * Walks ComponentRegistrarImpl's file operations over a folder under the app's files dir, each
 * returning a Result. It creates a file whose parent folder does not yet exist, copies a file, and
 * copies a whole folder. It then deletes a file and a non-empty folder.
 */
package app.editor

import app.fileio.CreateOptions
import app.fileio.DeleteOptions
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ComponentRegistrarImplTest {
    @Test
    fun filesAreCreatedCopiedWithTheirFolderAndDeleted() = runBlocking {
        val root = File(RuntimeEnvironment.getApplication().filesDir, "docs")
        val helper = ComponentRegistrarImpl()
        val note = File(root, "a/note.txt").path

        // Folder a does not exist yet, so creation fails with CreateOptions(false) and succeeds
        // with true, after which the file exists for writeText.
        assertTrue(helper.fetchResult(note, CreateOptions(false)).isFailure)
        assertTrue(helper.fetchResult(note, CreateOptions(true)).isSuccess)
        File(note).writeText("hello")
        assertTrue(helper.fetchValue(note, File(root, "a/copy.txt").path).isSuccess)
        // Copying folder a to b carries copy.txt along, which is confirmed by reading its contents
        // at the new path.
        assertTrue(helper.fetchDetail(File(root, "a").path, File(root, "b").path).isSuccess)
        assertEquals("hello", File(root, "b/copy.txt").readText())

        assertTrue(helper.fetchItem(note).isSuccess)
        assertFalse(File(note).exists())
        // b still holds copy.txt, so deleting it fails with DeleteOptions(false) and succeeds with
        // true.
        assertTrue(helper.fetchOutcome(File(root, "b").path, DeleteOptions(false)).isFailure)
        assertTrue(helper.fetchOutcome(File(root, "b").path, DeleteOptions(true)).isSuccess)
        assertFalse(File(root, "b").exists())
    }
}
