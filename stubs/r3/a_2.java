// Stands in for Compose UI's Constraints (renamed), boxed: a is the packed value a measurement takes.
package r3;

public final class a_2 {
    public final long a;

    public a_2(long a) {
        this.a = a;
    }
}
