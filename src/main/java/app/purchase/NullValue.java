/*
 * Single shared NullValue instance, the Value case with no payload.
 */
package app.purchase;

public final class NullValue extends Value {
    public static final NullValue INSTANCE = new NullValue();
}
