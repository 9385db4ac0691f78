// Stands in for a Material 3 defaults holder (renamed): a_5 is a default value its composables name.
package z0;

public final class d1_2 {
    private d1_2() {}

    public static final r2.n_2 a_5 = new r2.n_2();
}
