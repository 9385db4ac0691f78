// Stands in for Compose UI's MeasureResult (renamed): the size a layout took, its alignment lines and the block that
// places its children.
package r2;

import java.util.Map;
import kotlin.jvm.functions.Function1;

public class v0_2 {
    public final int width;
    public final int height;
    public final Map alignmentLines;
    public final Function1 placement;

    public v0_2(int width, int height, Map alignmentLines, Function1 placement) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.placement = placement;
    }
}
