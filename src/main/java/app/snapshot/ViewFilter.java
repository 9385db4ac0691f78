/*
 * Shared stateless predicate returning Boolean true only for NativeTouchLayout instances. A null
 * argument gives false.
 */
package app.snapshot;

import kotlin.jvm.functions.Function1;

public final class ViewFilter implements Function1<Object, Object> {
    public static final ViewFilter INSTANCE = new ViewFilter();

    @Override
    public final Object invoke(Object value) {
        return value instanceof NativeTouchLayout;
    }
}
