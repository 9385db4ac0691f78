// Stands in for Compose UI's Paint (renamed): c sets its alpha.
package a2;

public class i_2 {
    public float alpha = 1f;

    public void c(float alpha) {
        this.alpha = alpha;
    }
}
