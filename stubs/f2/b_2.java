// Stands in for a Compose UI painter (renamed): its intrinsic size (h, packed; unspecified here) and its draw (g,
// which draws nothing: there is no canvas here).
package f2;

public class b_2 {
    public long h() {
        return 9205357640488583168L;
    }

    public void g(Object scope, long size, float alpha, Object colorFilter) {}
}
