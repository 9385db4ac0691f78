// Stands in for Compose UI's SubcomposeMeasureScope (renamed): P composes the content of a slot (once) and gives the
// measurables it emitted.
package r2;

import java.util.List;

public interface s1_2 extends w0_2 {
    List<t0_2> P(Object slotId, Object content);
}
