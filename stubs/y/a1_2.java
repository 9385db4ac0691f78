// Stands in for Compose foundation's magnifier element (renamed): the source centre, the size callback and the
// platform factory; nothing is magnified here.
package y;

public final class a1_2 implements androidx.compose.ui.Modifier {
    public final kotlin.jvm.functions.Function1 sourceCenter;
    public final kotlin.jvm.functions.Function1 onSizeChanged;
    public final o1_2 factory;

    public a1_2(kotlin.jvm.functions.Function1 sourceCenter, kotlin.jvm.functions.Function1 onSizeChanged, o1_2 factory) {
        this.sourceCenter = sourceCenter;
        this.onSizeChanged = onSizeChanged;
        this.factory = factory;
    }

    @Override
    public java.util.List<Object> getElements() {
        return java.util.List.of(this);
    }
}
