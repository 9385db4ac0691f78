/*
 * Adapts java.util.AbstractList to Kotlin-style names: size() forwards to size2() and remove(int)
 * to removeAt(), so subclasses implement those two and get.
 */
package app.persistent.collections;

import java.util.AbstractList;
import java.util.List;

public abstract class AbstractReadOnlyList extends AbstractList implements List, kotlin.jvm.internal.markers.KMutableList {
    public AbstractReadOnlyList() {
    }

    @Override
    public final Object remove(int i) {
        return removeAt(i);
    }

    @Override
    public final int size() {
        return size2();
    }

    public abstract int size2();

    public abstract Object removeAt(int index);

    public AbstractReadOnlyList(int i) {
    }
}
