// Stands in for the Compose runtime's CompositionLocalMap (renamed): the locals a node is given. Composition locals
// here hold their one value themselves, so the map is empty.
package d1;

public final class q1_2 {
    public static final q1_2 a = new q1_2();
}
