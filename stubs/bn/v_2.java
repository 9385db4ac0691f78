// Stands in for the paywall UI library's template package item (renamed, not served as a jar): a its package, b its texts (f title,
// g price, h savings).
package bn;

public class v_2 {
    public app.dispatch.RcPackage a;

    public static class Texts {
        public String f;
        public String g;
        public String h;
    }

    public Texts b = new Texts();
}
