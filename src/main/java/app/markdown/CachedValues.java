package app.markdown;

public abstract class CachedValues {

    /**
     * A single shared instance, built during class initialization from qk.e0_2(8).
     */
    public static final ho.p_2 cachedValue = a.a_2.v(new qk.e0_2(8));
}
