// Stand-in for the Kotlin standard library's index-based iterator over a read-only list (its shrunk copy
// is not in the sources): b is the cursor.
package ho;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public class s_2 implements Iterator {
    public final List list;
    public final int kind;
    public int b;

    public s_2(List list, int kind) {
        this.list = list;
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        return b < list.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return list.get(b++);
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
