// Stands in for Guava's math preconditions (renamed; h checks that rounding was unnecessary).
package w4;

public final class z0_2 {
    private z0_2() {}

    public static void h(boolean condition) {
        if (!condition) throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
    }
}
