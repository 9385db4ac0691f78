/*
 * A Comparator that orders obtained entitlements or obtained products by a string key, chosen by
 * kind.
 */
package paywall.bridge;

import java.util.Comparator;
import paywall.ObtainedEntitlement;
import paywall.ObtainedProduct;

/**
 * Orders what a checkpoint obtained for the web layer: kind 0 entitlements by identifier, any other
 * kind products by id.
 */
public final class SortKeyFunction implements Comparator<Object> {
    public final int kind;

    public SortKeyFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        // String.compareTo compares UTF-16 code units, so "B" sorts before "a" and "10" before
        // "9".
        return key(a).compareTo(key(b));
    }

    private String key(Object item) {
        // An item not of the kind's type throws ClassCastException.
        return kind == 0 ? ((ObtainedEntitlement) item).info.identifier : ((ObtainedProduct) item).storeProduct.getId();
    }
}
