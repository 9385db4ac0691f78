package app.dradenex.components;

import app.dradenex.components.s0_2;

public final class MoneyField {
    /**
     * Returns the static s0_2.a on every call; nothing is built here.
     */
    public final sp.a_2 serializer() {
        return s0_2.a;
    }
}
