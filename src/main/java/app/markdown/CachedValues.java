/*
 * Holds one shared value, built by qk.e0_2(8) on first access.
 */
package app.markdown;

public abstract class CachedValues {

    public static final kotlin.Lazy cachedValue = kotlin.LazyKt.lazy(new qk.e0_2(8));
}
