// A merged suspend lambda of Compose UI (renamed; kind selects the body): kind 12 watches an input connection;
// nothing here.
package app.lambdas

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SessionBlock(@JvmField val holder: Any?, @JvmField val connection: Any?, completion: Continuation<*>?, @JvmField val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
