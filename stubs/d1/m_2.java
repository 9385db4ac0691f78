// Stands in for the Compose runtime's Composer.Empty (renamed): the marker of a remember slot that holds nothing.
package d1;

public final class m_2 {
    public static final e_2 a = new e_2();
}
