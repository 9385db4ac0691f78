package files

/** One entry of a directory listing: its name, type (a directory or a file), size, times and uri. */
class FileEntry(
    @JvmField val name: String,
    @JvmField val type: Any,
    @JvmField val size: Long,
    @JvmField val mtime: Long,
    @JvmField val ctime: Long?,
    @JvmField val uri: String,
)
