// Stands in for Compose UI's IntOffset (renamed), boxed: a packs x high and y low.
package r3;

/**
 * Equality here is by identity, unlike Compose's IntOffset, which compares the packed value.
 */
public final class j_2 {
    public final long a;

    public j_2(long a) {
        this.a = a;
    }
}
