/*
 * Holds an item list, a tier, a Function1 and four long values, and on invoke forwards them to
 * ThemedContent.itemList with the first argument and flags from changedFlags with bit 0 set.
 */
package app.markdown;

import java.util.ArrayList;

public final class ListContentInvoker implements kotlin.jvm.functions.Function2 {
    public final ArrayList items;
    public final bn.w_2 tier;
    public final kotlin.jvm.functions.Function1 onItemClick;
    public final long width;
    public final long height;
    public final long spacing;
    public final long padding;
    public final int changedFlags;

    public ListContentInvoker(ArrayList items, bn.w_2 tier, kotlin.jvm.functions.Function1 onItemClick, long width, long height, long spacing, long padding, int changedFlags) {
        // The list reference is stored as given, so items the caller adds or removes after
        // construction are what itemList sees.
        this.items = items;
        this.tier = tier;
        this.onItemClick = onItemClick;
        this.width = width;
        this.height = height;
        this.spacing = spacing;
        this.padding = padding;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        d1.i0_2 composer = (d1.i0_2) obj;
        ((Integer) obj2).getClass();
        int changed = d1.h_2.F(this.changedFlags | 1);
        ThemedContent.itemList(this.items, this.tier, this.onItemClick, this.width, this.height, this.spacing, this.padding, composer, changed);
        return ho.b0_2.a;
    }
}
