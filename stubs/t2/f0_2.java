// Stands in for Compose UI's LayoutNode under its renamed name (the view-hosting node): n is its owner.
package t2;

public class f0_2 {
    public Object n;
}
