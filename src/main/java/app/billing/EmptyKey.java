/*
 * A Key that carries no data, with one shared INSTANCE ready for reuse.
 */
package app.billing;

public final class EmptyKey implements Key {

    public static final EmptyKey INSTANCE = new EmptyKey();

    public EmptyKey() {
        super();
    }
}
