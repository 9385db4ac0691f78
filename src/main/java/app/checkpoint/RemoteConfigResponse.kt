package app.checkpoint

import app.lambda2.AudienceType

/** The remote config the server answers: each topic's files by name. */
class RemoteConfigResponse(val topics: Map<AudienceType, Map<String, ByteArray>>)
