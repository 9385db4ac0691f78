package app.schema;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonArraySerializer;

public final class ItemCompanion {
    /**
     * Serializer for items; returns JsonArraySerializer.INSTANCE on every call.
     */
    public final KSerializer serializer() {
        return JsonArraySerializer.INSTANCE;
    }
}
