package storage

/** Reading or writing the secure storage failed. */
class SecureStorageException(message: String, cause: Throwable? = null) : Exception(message, cause)
