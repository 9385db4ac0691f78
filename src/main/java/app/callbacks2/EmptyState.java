/*
 * Stateless PaywallTemplate reached only through the shared INSTANCE.
 */
package app.callbacks2;

public final class EmptyState implements PaywallTemplate {
    public static final EmptyState INSTANCE = new EmptyState();
}
