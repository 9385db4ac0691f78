/*
 * Acts as a zero-argument function over a regions map. Kind 0 returns the values as a list in
 * insertion order; any other kind returns the map itself.
 */
package app.snapshot;

import java.util.LinkedHashMap;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;

public final class RegionsSupplier implements Function0<Object> {
    public final LinkedHashMap regions;
    public final int kind;

    public RegionsSupplier(LinkedHashMap regions, int kind) {
        this.kind = kind;
        this.regions = regions;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // toList copies the values at call time, so later changes to the map do not reach
                // this list. The default branch, by contrast, returns the live map.
                return CollectionsKt.toList((Iterable) regions.values());
            default:
                return regions;
        }
    }
}
