// Stands in for the Compose runtime's RecomposeScope (renamed): d is the block that composes the scope again.
package d1;

public class v1_2 {
    public kotlin.jvm.functions.Function2 d;
}
