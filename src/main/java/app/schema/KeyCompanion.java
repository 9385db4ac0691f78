package app.schema;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonObjectSerializer;

public final class KeyCompanion {
    /**
     * Returns JsonObjectSerializer.INSTANCE instead of building a new serializer each call.
     */
    public final KSerializer serializer() {
        return JsonObjectSerializer.INSTANCE;
    }
}
