// Stand-in for the paywall UI library's outcome of a paywall (renamed): not served as a jar. The project's outcomes
// (purchase completed, restore completed, cancelled) extend it.
package zb;

public abstract class a_2 {
    /** A plugin answer's data, as the call is resolved with. */
    public static Object d(Object data) {
        return data;
    }

    /** A product as a paywall event names it: its id. */
    public static String y(products.StoreProduct product) {
        return product.getId();
    }

    /** addSuppressed, as compiled code calls it. */
    public static void c(Throwable target, Throwable suppressed) {
        if (target != suppressed) target.addSuppressed(suppressed);
    }
}
