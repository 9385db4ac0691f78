// Stand-in for Firebase Sessions' session data serializer and data store factory (renamed; not served): the store
// made of a serializer, a corruption handler, a scope and the file it keeps its data in.
package app.sessions

interface SessionDataSerializer

class SessionStore(
    @JvmField val serializer: SessionDataSerializer,
    @JvmField val corruptionHandler: Any?,
    @JvmField val scope: kotlinx.coroutines.CoroutineScope,
    @JvmField val produceFile: () -> Any?,
)

object StoreFactory {
    @JvmStatic
    fun create(serializer: SessionDataSerializer, corruptionHandler: Any?, scope: kotlinx.coroutines.CoroutineScope, produceFile: () -> Any?): SessionStore =
        SessionStore(serializer, corruptionHandler, scope, produceFile)
}
