// Stands in for the paywall UI library's template package item (renamed, not served as a jar): b its texts (f title,
// g price, h savings) and a its package.
package bn;

public class v_2 {
    public static class Texts {
        public String f;
        public String g;
        public String h;
        /** Its title, subtitle and description. */
        public String c;
        public String d;
        public String e;
    }

    public Texts b = new Texts();

    /** The package it stands for. */
    public app.dispatch.RcPackage a;
}
