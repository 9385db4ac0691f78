package loading

/** A file to read that is not there. */
class ComponentLoadException(val path: String, cause: Throwable?) : java.io.IOException("File does not exist: $path", cause)
