/*
 * Two constants, each holding a string value equal to its name; the serializer is built once, on
 * first use, from FieldKeys(5).
 */
package purchase.model;

public enum ProductType2 {
    CURRENT("CURRENT"),
    SPECIFIC("SPECIFIC");

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    public static final ProductTypeCompanion Companion = new ProductTypeCompanion();
    /**
     * PUBLICATION mode lets concurrent first calls each run the initializer, but only one result
     * is kept.
     */
    private static final kotlin.Lazy $cachedSerializer$delegate = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, new FieldKeys(5));
    private final String value;

    ProductType2(String value) {
        this.value = value;
    }

    public static final kotlin.Lazy cachedSerializerDelegate() {
        return $cachedSerializer$delegate;
    }
}
