/*
 * Three suspending file primitives, each returning a Result with an untyped value; create takes
 * CreateOptions, while copy and delete need only paths.
 */
package app.filesystem

import app.fileio.CreateOptions

/** The file operations a rename or a write falls back on: create, copy and delete a file. */
interface FileOperations {
    suspend fun create(path: String, options: CreateOptions): Result<Any?>

    suspend fun copy(source: String, destination: String): Result<Any?>

    suspend fun delete(path: String): Result<Any?>
}
