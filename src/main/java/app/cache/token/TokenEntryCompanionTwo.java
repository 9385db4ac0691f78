package app.cache.token;

import serial.KSerializer;

/**
 * Returns the shared TokenEntryTwoSerializer instance rather than building a new one.
 */
public final class TokenEntryCompanionTwo {
    public final KSerializer serializer() {
        return TokenEntryTwoSerializer.INSTANCE;
    }
}
