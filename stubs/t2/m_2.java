// Stands in for Compose UI's DrawModifierNode (renamed): d0 draws into a content draw scope.
package t2;

public interface m_2 {
    void d0(h0_2 drawScope);
}
