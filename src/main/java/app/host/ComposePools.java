/*
 * Holds one shared cache pool, built once when the class is loaded.
 */
package app.host;

import app.remoteconfig.CachePool;

import app.pool.ObjectPool;

public abstract class ComposePools {

    public static final CachePool cachePool = new CachePool(
            new ObjectPool(10));
}
