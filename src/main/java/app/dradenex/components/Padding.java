/*
 * Singleton whose serializer is built lazily from gl.k1_2(25) on the first serializer() call and
 * then reused. In PUBLICATION mode, concurrent first calls may each run the initializer, but only
 * one value is kept.
 */
package app.dradenex.components;

import app.dradenex.components.a2_2;

public final class Padding implements a2_2 {
    public static final Padding INSTANCE = new Padding();
    public static final Object LAZY_SERIALIZER = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, new gl.k1_2(25));

    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) ((kotlin.Lazy) LAZY_SERIALIZER).getValue();
    }
}
