// Stand-in for androidx.datastore's corruption exception (an AAR).
package datastore

class DataCorruptionException(message: String, cause: Throwable? = null) : java.io.IOException(message, cause)
