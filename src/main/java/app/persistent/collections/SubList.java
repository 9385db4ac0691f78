/*
 * Read-only view of a window of another Kotlin AbstractList. It stores the source, the start
 * offset and the length, and maps each index by adding fromIndex, so no elements are copied.
 */
package app.persistent.collections;

import java.util.List;
import java.util.RandomAccess;

public final class SubList extends kotlin.collections.AbstractList implements RandomAccess {
    public final int fromIndex;
    public final kotlin.collections.AbstractList source;
    public final int size;

    public SubList(kotlin.collections.AbstractList readOnlyList, int i, int i2) {
        super();
        this.source = readOnlyList;
        this.fromIndex = i;
        d_2.d(i, i2, readOnlyList.size());
        this.size = i2 - i;
    }

    @Override
    public final Object get(int i) {
        d_2.b(i, this.size);
        // The index is checked against this view's size before the offset is added, so index 0
        // reads source element fromIndex.
        return this.source.get(this.fromIndex + i);
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final List subList(int i, int i2) {
        d_2.d(i, i2, this.size);
        int i3 = this.fromIndex;
        // Nested views flatten onto the original source; for example, a view at offset 2 asked for
        // subList(1, 3) becomes SubList(source, 3, 5).
        return new SubList(this.source, i + i3, i3 + i2);
    }
}
