package app.dispatch

import kotlinx.serialization.Serializable

/** The remote config decoded from a topic's merged blobs (no caller reads a field of it yet). */
@Serializable
class RemoteConfigPayload
