/*
 * Wraps the deletion in runCatching, so callers get a failed Result instead of an exception.
 */
package loading

import app.fileio.DeleteOptions
import java.io.File
import java.io.IOException

/** Deletes the file or directory at [path]; a directory with content only when [options] says recursive. */
fun load(path: String, options: DeleteOptions): Result<Unit> = runCatching {
    val file = File(path)
    // A missing path counts as a failure, not a no-op, so deleting the same path twice fails the
    // second time.
    if (!file.exists()) throw IOException("$path does not exist")
    val deleted = if (options.recursive) file.deleteRecursively() else file.delete()
    if (!deleted) throw IOException("$path could not be deleted")
}
