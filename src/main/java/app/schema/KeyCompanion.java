package app.schema;

import kotlinx.serialization.KSerializer;

public final class KeyCompanion {
    /**
     * Returns KeySerializers.INSTANCE instead of building a new serializer each call.
     */
    public final KSerializer serializer() {
        return KeySerializers.INSTANCE;
    }
}
