// Stand-in for Coil's disk cache (renamed qa.f_2; not to be had here): where and how large the cache is.
package qa

import kotlinx.coroutines.CoroutineDispatcher
import okio.FileSystem
import okio.Path

class f_2(
    @JvmField val maxSize: Long,
    @JvmField val cleanupDispatcher: CoroutineDispatcher,
    @JvmField val fileSystem: FileSystem,
    @JvmField val directory: Path,
)
