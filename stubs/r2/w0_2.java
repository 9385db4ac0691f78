// Stands in for Compose UI's MeasureScope (renamed): v (layout) gives the measure result of the given size, with its
// alignment lines and the block that places the children.
package r2;

import java.util.Map;
import kotlin.jvm.functions.Function1;

public interface w0_2 extends s_2 {
    default v0_2 v(int width, int height, Map<Object, Object> alignmentLines, Function1 placement) {
        // This stub keeps any width and height as given, even negative ones, unlike Compose's
        // layout, which throws when either is outside 0 to 16777215.
        return new v0_2(width, height, alignmentLines, placement);
    }
}
