/*
 * Immutable: kind is set once, and locking uses the object's identity.
 */
package app.sync;

/** An object to lock on, tagged with the kind of lock it is. */
public final class SyncToken {
    public final int kind;

    public SyncToken(int kind) {
        this.kind = kind;
    }
}
