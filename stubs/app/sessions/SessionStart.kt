// Stand-in for Firebase Sessions' session start event pieces (not served): a session, the collection state of the
// SDKs, the start event and what it is built of, the installation's id and token (none here), the application's
// info, and the publisher that logs the event through its logger when sessions are to be logged.
package app.sessions

class SessionRecord(
    @JvmField val sessionId: String,
    @JvmField val firstSessionId: String,
    @JvmField val sessionIndex: Int,
    @JvmField val timestampUs: Long,
)

enum class CollectionState { COLLECTION_SDK_NOT_INSTALLED, COLLECTION_ENABLED, COLLECTION_DISABLED }

class CollectionStatus(
    @JvmField val performance: CollectionState,
    @JvmField val crashlytics: CollectionState,
    @JvmField val sessionSamplingRate: Double,
)

class SessionStartInfo(
    @JvmField val sessionId: String,
    @JvmField val firstSessionId: String,
    @JvmField val sessionIndex: Int,
    @JvmField val timestampUs: Long,
    @JvmField val status: CollectionStatus,
    @JvmField val installationId: String,
    @JvmField val authToken: String,
)

class SessionStartEvent(@JvmField val info: SessionStartInfo, @JvmField val applicationInfo: Any?)

class InstallationToken(@JvmField val id: String, @JvmField val authToken: String) {
    companion object {
        /**
         * Ignores the installations, whereas Firebase Sessions reads the id and the auth token
         * from Firebase Installations.
         */
        @JvmStatic
        fun create(installations: Any?): InstallationToken = InstallationToken("", "")
    }
}

object SessionEventFactory {
    @JvmStatic
    fun applicationInfo(app: Any?): Any? = app
}

class SessionLogPublisher(
    @JvmField val app: Any?,
    @JvmField val installations: Any?,
    @JvmField val samplingSettings: SamplingSettings,
    @JvmField val eventLogger: EventLogger,
    private val logSessions: Boolean,
) {
    fun interface SamplingSettings {
        fun samplingRate(): Double
    }

    fun interface EventLogger {
        fun log(event: SessionStartEvent)
    }

    fun shouldLogSession(): Boolean = logSessions
}
