// Stands in for Compose foundation's RoundedCornerShape (renamed): the outline is its size (corners are not drawn
// here).
package l0;

public class f_2 implements a2.u0_2 {
    @Override
    public a2.f0_2 a(long size, Object layoutDirection, Object density) {
        return new a2.f0_2(size);
    }
}
