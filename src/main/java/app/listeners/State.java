package app.listeners;

/**
 * A state a listener is left in; each constant is its own instance.
 */
public abstract class State {
}
