/*
 * Stateless ViewState reached only through the shared INSTANCE.
 */
package app.callbacks2;

public final class DefaultState implements ViewState {
    public static final DefaultState INSTANCE = new DefaultState();
}
