package purchase.model;

public final class ProductTypeCompanion {
    /**
     * Reading the delegate through ProductType2 initializes that enum first, then casts the value.
     */
    public final sp.a_2 serializer() {
        return (sp.a_2) ProductType2.cachedSerializerDelegate().getValue();
    }
}
