/*
 * A factory for enum serializers. Each instance carries a kind, and invoke builds the
 * kotlinx.serialization enum serializer for the enum that kind selects, under the serial name
 * given with it.
 */
package purchase.model;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.EnumsKt;

/**
 * Builds a model enum's serializer on first use, picked by kind: 3 SubscriptionState,
 * 5 ProductType2, 17 CheckpointResult, 18 ConfigMode, 23 PurchaseType.
 */
public final class FieldKeys implements Function0 {
    public final int kind;

    public FieldKeys(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Unlisted kinds, 4 for example, throw IllegalArgumentException rather than returning
        // null.
        switch (this.kind) {
            case 3:
                // Every call builds a new serializer; nothing here caches it.
                return EnumsKt.createSimpleEnumSerializer("purchase.model.SubscriptionState", SubscriptionState.values());
            case 5:
                return EnumsKt.createSimpleEnumSerializer("purchase.model.ProductType2", ProductType2.values());
            case 17:
                // Constants are encoded by their names, so renaming a constant changes the encoded
                // form.
                return EnumsKt.createSimpleEnumSerializer("app.checkpoint2.CheckpointResult", app.checkpoint2.CheckpointResult.values());
            case 18:
                return EnumsKt.createSimpleEnumSerializer("app.checkpoint2.ConfigMode", app.checkpoint2.ConfigMode.values());
            case 23:
                return EnumsKt.createSimpleEnumSerializer("purchase.model.PurchaseType", PurchaseType.values());
            default:
                throw new IllegalArgumentException("Unknown serializer kind " + this.kind);
        }
    }
}
