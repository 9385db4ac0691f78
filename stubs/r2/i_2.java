// Stands in for the constants of Compose UI's ContentScale (renamed): distinct scale modes, compared by identity.
package r2;

public final class i_2 {
    public static final h_2 b = new h_2() {};
    public static final h_2 c = new h_2() {};
    public static final h_2 d = new h_2() {};
}
