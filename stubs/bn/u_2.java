// Stands in for the paywall UI library's template package group (renamed, not served as a jar): its packages' names and items (a).
package bn;

public class u_2 {
    public java.util.List<String> packages = new java.util.ArrayList<>();
    public java.util.List<v_2> items = new java.util.ArrayList<>();

    // The group's items.
    public java.util.List<v_2> a() {
        return items;
    }
}
