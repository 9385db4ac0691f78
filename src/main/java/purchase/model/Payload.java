/*
 * Holds the required Content after deserialization; the constructor takes the bitmask of fields
 * seen.
 */
package purchase.model;

public final class Payload {
    public static final PayloadCompanion Companion = new PayloadCompanion();
    public final Content content;

    public Payload(int seen, Content content) {
        // Bit 0 marks the required content field as present
        if ((seen & 1) != 0) {
            this.content = content;
        } else {
            // Example: seen 2 has bit 0 clear, so this throws with the descriptor instead of
            // building the object.
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 1, PayloadSerializer.INSTANCE.getDescriptor());
            throw null;
        }
    }
}
