/*
 * Holds token cache constants, set once when the class loads: an expiry in milliseconds and a
 * serializer for the token map.
 */
package app.cache.token;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.internal.StringSerializer;

import java.util.concurrent.TimeUnit;

public abstract class CacheConstants {

    public static final long EXPIRY_MILLIS;

    public static final KSerializer TOKENS_SERIALIZER;

    static {
        // Expiry is 25 hours, converted to milliseconds.
        EXPIRY_MILLIS = TimeUnit.HOURS.toMillis(25L);
        // Map keys are strings, and values use StoredToken's serializer.
        TOKENS_SERIALIZER = BuiltinSerializersKt.MapSerializer(StringSerializer.INSTANCE, StoredToken.Companion.serializer());
    }
}
