/*
 * Set base whose size() forwards to the abstract size3(), leaving subclasses to implement size3
 * and iterator.
 */
package app.persistent.collections;

import java.util.AbstractSet;
import java.util.Set;

public abstract class AbstractReadOnlySet extends AbstractSet implements Set, kotlin.jvm.internal.markers.KMutableSet {
    @Override
    public final int size() {
        return size3();
    }

    public abstract int size3();
}
