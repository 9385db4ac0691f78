/*
 * Suspending directory copy and delete, each reporting its outcome as a Result<Unit> for the
 * caller to check.
 */
package app.filesystem

import app.fileio.DeleteOptions

/** The directory operations a rename falls back on: copy a tree and delete one. */
interface DirectoryOperations {
    suspend fun copy(source: String, destination: String): Result<Unit>

    suspend fun delete(path: String, options: DeleteOptions): Result<Unit>
}
