// Stands in for a renamed Compose foundation pointer-input handler that a modifier only holds; there is no
// pointer input here, so it handles nothing.
package app.gestures;

public final class DefaultInputHandler {
    public static final DefaultInputHandler INSTANCE = new DefaultInputHandler();

    private DefaultInputHandler() {}
}
