package app.schema;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonElementSerializer;

public final class BaseCompanion {
    /**
     * Serializer for Payload; returns JsonElementSerializer.INSTANCE on every call.
     */
    public final KSerializer serializer() {
        return JsonElementSerializer.INSTANCE;
    }
}
