package purchase.model;

/**
 * Each constant carries a string equal to its own name, for example CURRENT carries "CURRENT".
 */
public enum ProductType2 {
    CURRENT("CURRENT"),
    SPECIFIC("SPECIFIC");

    private static final po.a_2 $ENTRIES = n9.a_2.q(values());
    public static final ProductTypeCompanion Companion = new ProductTypeCompanion();
    private static final ho.h_2 $cachedSerializer$delegate = a.a_2.u(ho.i_2.PUBLICATION, new FieldKeys(5));
    private final String value;

    ProductType2(String value) {
        this.value = value;
    }

    public static final ho.h_2 cachedSerializerDelegate() {
        return $cachedSerializer$delegate;
    }
}
