/*
 * Bidirectional iterator over a Kotlin AbstractList that uses the inherited field b as its cursor.
 * Backward moves and index queries read and update b directly. add and set always throw, so the
 * list cannot be changed through this iterator.
 */
package app.persistent.collections;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class ReadOnlyListIterator extends ho.s_2 implements ListIterator {
    public final kotlin.collections.AbstractList list;

    public ReadOnlyListIterator(kotlin.collections.AbstractList persistentList, int i) {
        super(persistentList, 4);
        this.list = persistentList;
        d_2.c(i, persistentList.size());
        // The cursor starts at i, so nextIndex() returns i and previous() would return element i -
        // 1; with i equal to the list size, the cursor sits after the last element.
        this.b = i;
    }

    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean hasPrevious() {
        return this.b > 0;
    }

    @Override
    public final int nextIndex() {
        return this.b;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        // Moves the cursor back before reading, so afterwards the cursor equals the returned
        // element's index; from b = 2 it reads index 1 and leaves b = 1.
        int i = this.b - 1;
        this.b = i;
        return this.list.get(i);
    }

    @Override
    public final int previousIndex() {
        // Returns -1 at the start, which is the ListIterator result when there is no previous
        // element.
        return this.b - 1;
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
