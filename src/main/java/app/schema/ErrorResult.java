/*
 * Concrete BaseResult whose constructor passes a JsonConfiguration and SerializersModule straight
 * to the superclass, adding nothing.
 */
package app.schema;

import kotlinx.serialization.modules.SerializersModule;
import kotlinx.serialization.json.JsonConfiguration;

public final class ErrorResult extends BaseResult {
    public ErrorResult(final JsonConfiguration error, final SerializersModule message) {
        super( error , message );
    }
}
