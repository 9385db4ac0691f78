// Stands in for the Compose runtime's RecomposeScope (renamed): d is the block that recomposes its group.
package d1;

public final class v1_2 {
    public kotlin.jvm.functions.Function2 d;

    /** d, under its own name. */
    public kotlin.jvm.functions.Function2 getUpdateBlock() {
        return d;
    }

    public void setUpdateBlock(kotlin.jvm.functions.Function2 block) {
        d = block;
    }
}
