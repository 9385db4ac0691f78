package app.filesystem

import app.fileio.CreateOptions
import app.fileio.FileRequest

/** The file operations a rename or a write falls back on: resolve a request, create, copy and delete a file. */
interface FileOperations {
    fun resolve(request: FileRequest): Result<Any?>

    suspend fun create(path: String, options: CreateOptions): Result<Unit>

    suspend fun copy(source: String, destination: String): Result<Unit>

    suspend fun delete(path: String): Result<Unit>
}
