// androidx.datastore's queued update (renamed; an AAR): the deferred result its caller waits on.
package app.datastore

import kotlinx.coroutines.CompletableDeferred

class UpdateRequest(@JvmField val completion: CompletableDeferred<Any?>)
