package app.schema;

import kotlinx.serialization.KSerializer;

public final class ValueCompanion {
    /**
     * Serializer for Value; returns LiteralSerializers.INSTANCE on every call.
     */
    public final KSerializer serializer() {
        return LiteralSerializers.INSTANCE;
    }
}
