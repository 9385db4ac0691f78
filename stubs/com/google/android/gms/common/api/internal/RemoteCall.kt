// Stand-in for Google Play services' remote call (not served): a call made on a client, completing its task source.
package com.google.android.gms.common.api.internal

import com.google.android.gms.tasks.TaskCompletionSource

interface RemoteCall<A, R> {
    fun accept(client: A, source: TaskCompletionSource<R>)
}
