package sync

/** A read of several blobs: under which namespace they are kept. */
class BlobRequest(val namespace: String)
