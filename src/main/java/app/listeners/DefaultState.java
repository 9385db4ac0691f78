/*
 * Provides two separate shared DefaultState instances, ALTERNATE and DEFAULT, of the same State
 * subclass.
 */
package app.listeners;

public final class DefaultState extends State {
    public static final DefaultState ALTERNATE = new DefaultState();
    public static final DefaultState DEFAULT = new DefaultState();
}
