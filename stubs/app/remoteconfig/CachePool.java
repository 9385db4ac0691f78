// Stands in for a renamed cache of an outside library over an object pool (not served as a jar) under the name the
// code uses: it keeps its pool; no caller shows its other members.
package app.remoteconfig;

public final class CachePool {
    public final app.pool.ObjectPool pool;

    public CachePool(app.pool.ObjectPool pool) {
        this.pool = pool;
    }
}
