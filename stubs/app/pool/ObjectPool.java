// Stands in for a renamed object pool of an outside library (not served as a jar) under the name the code uses: it
// keeps the capacity it is made with; no caller shows its other members.
package app.pool;

public final class ObjectPool {
    public final int capacity;

    public ObjectPool(int capacity) {
        this.capacity = capacity;
    }
}
