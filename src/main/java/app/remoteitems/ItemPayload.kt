package app.remoteitems

import kotlinx.serialization.Serializable

/** One remote-config item decoded from its blob (no caller reads a field of it yet). */
@Serializable
class ItemPayload
