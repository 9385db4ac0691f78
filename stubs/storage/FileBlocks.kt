// Stand-in for the file library's operation bodies (renamed; not served), each run as a suspend block and giving its
// outcome as a Result: copy a file (kind 0 of InfoBlock), create a file with, when recursive, its missing parent
// folders (BuilderBlock), delete a file (NameBlock).
package storage

import app.fileio.CreateOptions
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineScope

class InfoBlock(
    @JvmField val source: String,
    @JvmField val destination: String,
    @JvmField val completion: Any?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Result<Any?> {
    override suspend fun invoke(scope: CoroutineScope): Result<Any?> = runCatching {
        File(source).copyTo(File(destination), overwrite = true)
        Unit
    }
}

class BuilderBlock(
    @JvmField val path: String,
    @JvmField val options: CreateOptions,
    @JvmField val completion: Any?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Result<Any?> {
    override suspend fun invoke(scope: CoroutineScope): Result<Any?> = runCatching {
        val file = File(path)
        val parent = file.parentFile
        if (parent != null && !parent.exists()) {
            if (!options.recursive || !parent.mkdirs()) throw IOException("The parent folder of $path is missing")
        }
        if (!file.createNewFile()) throw IOException("$path already exists")
        Unit
    }
}

class NameBlock(@JvmField val path: String, @JvmField val completion: Any?, @JvmField val kind: Int) :
    suspend (CoroutineScope) -> Result<Any?> {
    override suspend fun invoke(scope: CoroutineScope): Result<Any?> = runCatching {
        if (!File(path).delete()) throw IOException("$path could not be deleted")
        Unit
    }
}
