package app.cache.token;

import kotlinx.serialization.KSerializer;

/**
 * Returns the model's generated serializer, the shared instance, rather than building a new one.
 */
public final class TokenListCompanion {
    public final KSerializer serializer() {
        return TokenList.Companion.serializer();
    }
}
