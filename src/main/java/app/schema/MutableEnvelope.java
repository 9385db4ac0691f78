/*
 * Encoder contract that also exposes the root result and accepts a payload through attach.
 */
package app.schema;

import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeEncoder;

public interface MutableEnvelope extends Encoder, CompositeEncoder {
    BaseResult getRoot();

    void attach(Payload payload);
}
