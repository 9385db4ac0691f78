// Stands in for the paywall UI library's template package group (renamed, not served as a jar): its packages' names.
package bn;

public class u_2 {
    public java.util.List<String> packages = new java.util.ArrayList<>();
}
