// Stand-in for the file library's folder copy body (renamed; not served), run as a suspend block: the folder's tree
// goes to the destination, each file copied through the owner's file copy; its outcome as a Result.
package common

import app.editor.ComponentRegistrarImpl
import java.io.File
import kotlinx.coroutines.CoroutineScope

class DetailBlock(
    @JvmField val source: String,
    @JvmField val destination: String,
    @JvmField val owner: ComponentRegistrarImpl,
    @JvmField val completion: Any?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Result<Any?> {
    override suspend fun invoke(scope: CoroutineScope): Result<Any?> = runCatching {
        val root = File(source)
        for (file in root.walkTopDown()) {
            val target = File(destination, file.relativeTo(root).path)
            if (file.isDirectory) {
                target.mkdirs()
            } else {
                owner.fetchValue(file.path, target.path).getOrThrow()
            }
        }
    }
}
