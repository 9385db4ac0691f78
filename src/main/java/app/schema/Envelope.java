/*
 * Decoder contract that also exposes the root result and the decoded payload.
 */
package app.schema;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;

public interface Envelope extends Decoder, CompositeDecoder {
    BaseResult getRoot();

    Payload getPayload();
}
