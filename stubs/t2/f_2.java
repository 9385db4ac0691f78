// Stands in for Compose UI's ComposeUiNode.Companion (renamed): the node constructor (b) and the updaters that set a
// node's measure policy (f), composition locals (e), composite key hash (i) and modifier (c); j is the key hash's
// apply step, which has nothing to do on a view.
package t2;

import androidx.compose.ui.node.LayoutNode;

public final class f_2 {
    private f_2() {}

    public static final y_2 b = LayoutNode::create;

    public static final e_2 f = (node, policy) -> {
        ((LayoutNode) node).setMeasurePolicy(policy);
        return kotlin.Unit.INSTANCE;
    };

    public static final e_2 e = (node, locals) -> {
        ((LayoutNode) node).setLocals(locals);
        return kotlin.Unit.INSTANCE;
    };

    public static final e_2 i = (node, hash) -> {
        ((LayoutNode) node).setKeyHash((Integer) hash);
        return kotlin.Unit.INSTANCE;
    };

    public static final e_2 c = (node, modifier) -> {
        ((LayoutNode) node).setModifier((androidx.compose.ui.Modifier) modifier);
        return kotlin.Unit.INSTANCE;
    };

    public static final d_2 j = node -> kotlin.Unit.INSTANCE;

    // The same, under the names the code also uses (app.node.NodeSetters).
    public static final y_2 create = b;
    public static final e_2 setMeasurePolicy = f;
    public static final e_2 setLocals = e;
    public static final e_2 setKeyHash = i;
    public static final e_2 setModifier = c;
    public static final y_2 factory = b;
    public static final e_2 setPolicy = f;
    public static final d_2 initBlock = j;
}
