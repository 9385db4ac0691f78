// Stands in for the paywall UI library's template tier (renamed, not served as a jar): its name.
package bn;

public class w_2 {
    public String name;
}
