package app.schema;

import kotlinx.serialization.KSerializer;

public final class BaseCompanion {
    /**
     * Serializer for Payload; returns PayloadSerializers.INSTANCE on every call.
     */
    public final KSerializer serializer() {
        return PayloadSerializers.INSTANCE;
    }
}
