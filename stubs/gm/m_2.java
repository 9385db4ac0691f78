// Stands in for the paywall UI library's colour style (renamed package gm, not served as a jar): a packed colour.
package gm;

public class m_2 {
    public final long color;

    public m_2(long color) {
        this.color = color;
    }
}
