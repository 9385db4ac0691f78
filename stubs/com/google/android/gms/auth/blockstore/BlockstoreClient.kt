// Stand-in for Google Play services' Block store (com.google.android.gms.auth.blockstore; not served, a sign-in
// service, not rebuilt): nothing is stored here, so a deletion deletes nothing and answers false.
package com.google.android.gms.auth.blockstore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class BlockstoreClient {
    /**
     * Always answers false at once, where Block store asks the Play services process.
     */
    fun deleteBytes(request: DeleteBytesRequest): Task<Boolean> = Tasks.forResult(false)
}

/** Which stored keys to delete. */
class DeleteBytesRequest(@JvmField val keys: List<String>)
