/*
 * Runs BackgroundTask against a temporary directory, with an anonymous FileOperations whose create
 * really makes the file. The task's trailing number picks the operation: 16 writes data described
 * by a WriteFileOptions, and 15 moves a source path onto a destination. Each invoke returns a
 * Result, and the test checks its success or exception along with the files on disk.
 */
package app.coroutine

import app.fileio.CreateOptions
import app.fileio.SourceNotFoundException
import app.fileio.WriteFileOptions
import app.fileio.WriteMode
import app.filesystem.FileOperations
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
class BackgroundTaskTest {
    private val dir = Files.createTempDirectory("files").toFile()

    /** Creates files for real; copy and delete are not reached by these cases. */
    private val files = object : FileOperations {
        override suspend fun create(path: String, options: CreateOptions) = runCatching { File(path).parentFile!!.mkdirs(); File(path).createNewFile(); Unit }
        override suspend fun copy(source: String, destination: String) = Result.failure<Unit>(UnsupportedOperationException())
        override suspend fun delete(path: String) = Result.failure<Unit>(UnsupportedOperationException())
    }

    private fun write(path: String, data: String, mode: WriteMode, recursive: Boolean) = runBlocking {
        BackgroundTask(null, null, path, files, WriteFileOptions(data, mode, null, recursive), 16).invoke(null) as Result<*>
    }

    @Test
    fun writingBase64DataBehindADataUrlCreatesTheFileAndAppends() {
        val path = File(dir, "a/b.txt").path
        // The data URL prefix is dropped and only the base64 payload is written, and recursive
        // true lets the missing directory a be created.
        assertTrue(write(path, "data:text/plain;base64,aGk=", WriteMode.WRITE, true).isSuccess)
        // APPEND keeps the existing content, so the file now holds the decoded text twice.
        assertTrue(write(path, "aGk=", WriteMode.APPEND, false).isSuccess)
        assertEquals("hihi", File(path).readText())
        // WRITE replaces the content, so only one copy remains.
        assertTrue(write(path, "aGk=", WriteMode.WRITE, false).isSuccess)
        assertEquals("hi", File(path).readText())
    }

    @Test
    fun renamingAFileReplacesTheDestinationAndAMissingSourceFails() = runBlocking {
        val source = File(dir, "s.txt").apply { writeText("new") }
        val destination = File(dir, "d.txt").apply { writeText("old") }
        // The move overwrites the existing destination and removes the source.
        assertTrue((BackgroundTask(null, null, source.path, destination.path, files, 15).invoke(null) as Result<*>).isSuccess)
        assertEquals("new", destination.readText())
        assertFalse(source.exists())
        // The source is gone after the first move, so a second move fails with a
        // SourceNotFoundException carried inside the Result instead of throwing.
        val missing = BackgroundTask(null, null, source.path, destination.path, files, 15).invoke(null) as Result<*>
        assertTrue(missing.exceptionOrNull() is SourceNotFoundException)
    }
}
