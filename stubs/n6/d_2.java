// Stand-in for a shared string helper under a renamed name (a compiler-made outline): not in the first commit.
package n6;

public final class d_2 {

    private d_2() {}

    public static String k(String a, String b, String c, String d) {
        return a + b + c + d;
    }
}
