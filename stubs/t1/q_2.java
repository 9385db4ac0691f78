// Stands in for Compose UI's Modifier.Node (renamed): the base of a modifier's node, its kinds, parent, child and state
// (the readable accessors are the names other callers use).
package t1;

public abstract class q_2 {
    /** The node itself (a delegating node's delegate). */
    public q_2 a = this;
    /** The kinds of this node, and those of the nodes below it, as bit sets. */
    public int c;
    public int d;
    /** The node above it. */
    public q_2 e;
    /** Whether it is attached. */
    public boolean n;
    /** The node below it. */
    public q_2 child;

    public int getKinds() { return c; }

    public int getAggregateKinds() { return d; }

    public q_2 getParent() { return e; }

    public boolean getAttached() { return n; }

    public boolean isAttached() { return n; }

    public q_2 getNode() { return a; }

    public int getKindMask() { return c; }

    public int getAggregateMask() { return d; }
}
