// Stands in for Compose UI's IntrinsicMeasureScope (renamed): E tells whether this is the look-ahead pass.
package r2;

public interface s_2 {
    boolean E();
}
