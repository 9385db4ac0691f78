package app.cache.token;

import serial.KSerializer;

/**
 * Returns the shared TokenListSerializer instance rather than building a new one.
 */
public final class TokenListCompanion {
    public final KSerializer serializer() {
        return TokenListSerializer.INSTANCE;
    }
}
