/*
 * Holds no state; serializer() always returns the shared p0_2.a instance.
 */
package app.dradenex.components;

/**
 * Horizontal's companion.
 */
public final class q0_2 {
    public final kotlinx.serialization.KSerializer serializer() {
        return p0_2.a;
    }
}
