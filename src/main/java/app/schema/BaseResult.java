/*
 * Base that holds the two inputs a JSON format is built from. Both fields are final, set once in
 * the constructor as given and never checked, and stay fixed for the object's lifetime.
 */
package app.schema;

import kotlinx.serialization.json.JsonConfiguration;
import kotlinx.serialization.modules.SerializersModule;

/**
 * The JSON format that an Envelope decodes and a MutableEnvelope encodes for (their root): its configuration and its
 * serializers module, the two things the JSON module's own format is built from.
 */
public abstract class BaseResult {
    public final JsonConfiguration configuration;
    public final SerializersModule serializersModule;

    public BaseResult(JsonConfiguration configuration, SerializersModule serializersModule) {
        this.configuration = configuration;
        this.serializersModule = serializersModule;
    }
}
