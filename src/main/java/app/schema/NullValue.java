/*
 * Value for JSON null, exposed through the shared INSTANCE: render yields the text null, isString
 * is false, and serializer returns JsonNullSerializer.INSTANCE.
 */
package app.schema;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonNullSerializer;

public final class NullValue extends Value {
    public static final NullValue INSTANCE = new NullValue();

    @Override
    public final String render() {
        return "null";
    }

    @Override
    public final boolean isString() {
        return false;
    }

    public final KSerializer serializer() {
        return JsonNullSerializer.INSTANCE;
    }
}
