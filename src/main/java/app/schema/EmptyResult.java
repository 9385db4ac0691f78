/*
 * Concrete BaseResult that passes its JSON configuration and serializers module to the superclass
 * unchanged.
 */
package app.schema;

import kotlinx.serialization.modules.SerializersModule;
import kotlinx.serialization.json.JsonConfiguration;

public final class EmptyResult extends BaseResult {
    public EmptyResult(final JsonConfiguration config, final SerializersModule state) {
        super( config , state );
    }
}
