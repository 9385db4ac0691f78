// Stands in for Compose foundation's MutableInteractionSource (renamed): the interactions of a control, kept in order.
package c0;

public class j_2 {
    public final java.util.List<Object> interactions = new java.util.ArrayList<>();
}
