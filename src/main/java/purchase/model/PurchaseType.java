/*
 * Two purchase kinds whose serializer is created lazily from FieldKeys(23) on first access through
 * cachedSerializerDelegate; PUBLICATION mode keeps one published value even when first calls run
 * concurrently.
 */
package purchase.model;

public enum PurchaseType {
    IN_APP,
    EXTERNAL;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    public static final PurchaseTypeCompanion Companion = new PurchaseTypeCompanion();
    private static final kotlin.Lazy $cachedSerializer$delegate = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, new FieldKeys(23));

    public static final kotlin.Lazy cachedSerializerDelegate() {
        return $cachedSerializer$delegate;
    }

    PurchaseType() {
    }
}
