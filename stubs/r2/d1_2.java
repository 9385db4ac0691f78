// Stands in for Compose UI's ParentDataModifier (renamed): h gives the parent data a child hands its layout.
package r2;

import androidx.compose.ui.unit.Density;

public interface d1_2 {
    Object h(Density density);
}
