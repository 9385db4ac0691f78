// Stands in for the paywall UI library's countdown host (not served as a jar), which a timed child is shown in: opaque.
package app.markdown;

public class ProductIdValidator {}
