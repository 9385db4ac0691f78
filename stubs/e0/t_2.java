// Stands in for Compose foundation's BoxScope (renamed): a aligns a child (the alignment adds no element here).
package e0;

public interface t_2 {
    androidx.compose.ui.Modifier a(androidx.compose.ui.Modifier modifier, androidx.compose.ui.Alignment alignment);
}
