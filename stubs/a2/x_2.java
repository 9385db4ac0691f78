// Stands in for Compose UI's Color boxed (renamed): a is the packed colour.
package a2;

public final class x_2 {
    public final long a;

    public x_2(long a) {
        this.a = a;
    }
}
