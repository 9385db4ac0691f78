// Stands in for an ironSource ad SDK helper (renamed com.ironsource.Fe; not served, not rebuilt): its steps keep
// the value they are given in the caller's reference, as StateUpdater's other kinds do.
package com.ironsource;

import kotlin.Unit;
import kotlin.jvm.internal.Ref;

public final class Fe {
    public static final class b {}

    public static void g(Fe self, android.content.Context context, ze_2 item, b state) {}

    private Fe() {
    }

    public static Object n(Ref.ObjectRef<Object> ref, qe_2 value) {
        ref.element = value;
        return Unit.INSTANCE;
    }

    public static Object m(Fe self, Ref.ObjectRef<Object> ref, android.content.Context context, qe_2 value) {
        ref.element = value;
        return Unit.INSTANCE;
    }

    public static Object q(Ref.ObjectRef<Object> ref, se value) {
        ref.element = value;
        return Unit.INSTANCE;
    }
}
