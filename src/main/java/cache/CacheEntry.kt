package cache

import java.io.File

/** A file and the content read from it. */
data class CacheEntry(val file: File, val content: String)
