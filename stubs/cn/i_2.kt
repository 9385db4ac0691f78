// A merged suspend lambda of the purchases SDK (renamed; kind 1): refreshes the remote-config topics from the server;
// no server here, so nothing changes (false).
package cn

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class i_2(@JvmField val repository: Any?, completion: Continuation<*>?, @JvmField val kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = false
}
