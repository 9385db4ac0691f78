// Stands in for Compose UI's Size (renamed), boxed: the width's float bits in the upper 32 bits of a, the height's in
// the lower 32.
package z1;

public final class e_2 {
    public final long a;

    public e_2(long a) {
        this.a = a;
    }
}
