package app.schema;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonPrimitiveSerializer;

public final class ValueCompanion {
    /**
     * Serializer for Value; returns JsonPrimitiveSerializer.INSTANCE on every call.
     */
    public final KSerializer serializer() {
        return JsonPrimitiveSerializer.INSTANCE;
    }
}
