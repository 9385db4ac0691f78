package app.schema;

import kotlinx.serialization.KSerializer;

public final class ItemCompanion {
    /**
     * Serializer for items; returns FieldDescriptor.INSTANCE on every call.
     */
    public final KSerializer serializer() {
        return FieldDescriptor.INSTANCE;
    }
}
