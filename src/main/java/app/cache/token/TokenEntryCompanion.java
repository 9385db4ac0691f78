package app.cache.token;

import serial.KSerializer;

/**
 * Returns the shared TokenEntrySerializer instance rather than building a new one.
 */
public final class TokenEntryCompanion {
    public final KSerializer serializer() {
        return TokenEntrySerializer.INSTANCE;
    }
}
