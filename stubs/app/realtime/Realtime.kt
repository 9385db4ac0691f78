// Stand-in for Firebase Remote Config's real-time pieces (renamed; not served, no server here): the config cache,
// fetcher and metadata, and the real-time connection with its listeners (it opens no connection).
package app.realtime

import android.content.Context
import java.util.concurrent.ScheduledExecutorService

class ConfigCache
class ConfigFetcher
class ConfigMetadata

class RealtimeConnection(
    @JvmField val app: Any?,
    @JvmField val installations: Any?,
    @JvmField val fetcher: ConfigFetcher,
    @JvmField val cache: ConfigCache,
    @JvmField val context: Context,
    @JvmField val namespace: String,
    @JvmField val listeners: MutableSet<Any?>,
    @JvmField val metadata: ConfigMetadata,
    @JvmField val scheduler: ScheduledExecutorService,
)
