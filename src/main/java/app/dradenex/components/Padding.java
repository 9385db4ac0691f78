package app.dradenex.components;

import app.dradenex.components.a2_2;

public final class Padding implements a2_2 {
    public static final Padding INSTANCE = new Padding();
    public static final Object LAZY_SERIALIZER = a.a_2.u(ho.i_2.PUBLICATION, new gl.k1_2(25));

    public final sp.a_2 serializer() {
        // LAZY_SERIALIZER is typed Object, so both casts must match what a.a_2.u returns.
        return (sp.a_2) ((ho.h_2) LAZY_SERIALIZER).getValue();
    }
}
