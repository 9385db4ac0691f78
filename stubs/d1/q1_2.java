// Stands in for the Compose runtime's composition-local map (renamed): the stand-in locals hold one value each, so
// the map provides nothing of its own.
package d1;

public final class q1_2 {
    public static final q1_2 EMPTY = new q1_2();
}
