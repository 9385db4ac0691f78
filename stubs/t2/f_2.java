// Stands in for Compose UI's ComposeUiNode.Companion (renamed): b makes a node, and the setters apply a measure
// policy (f), the composition locals (e), the key hash (i, j) and the modifier (c) to it. Here a node is a
// LinearLayout: a row's measure policy lays it out horizontally, and a modifier's click or selection goes to it.
package t2;

import android.view.View;
import android.widget.LinearLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class f_2 {
    private f_2() {}

    public static final y_2 b = new y_2();

    public static final Function2<View, Object, Unit> f = (node, policy) -> {
        if (node instanceof LinearLayout && policy instanceof e0.RowColumnPolicy) {
            ((LinearLayout) node).setOrientation(((e0.RowColumnPolicy) policy).horizontal ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        }
        return Unit.INSTANCE;
    };

    public static final Function2<View, Object, Unit> e = (node, locals) -> Unit.INSTANCE;
    public static final Function2<View, Object, Unit> i = (node, hash) -> Unit.INSTANCE;
    public static final Function2<View, Object, Unit> j = (node, hash) -> Unit.INSTANCE;

    public static final Function2<View, Object, Unit> c = (node, modifier) -> {
        for (Object element : ((androidx.compose.ui.Modifier) modifier).getElements()) {
            if (element instanceof k0.Clickable) ((k0.Clickable) element).applyTo(node);
        }
        return Unit.INSTANCE;
    };
}
