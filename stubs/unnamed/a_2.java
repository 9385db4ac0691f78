// Stands in for a Compose UI image placement value (renamed, package left unnamed by the shrinker): opaque.
package unnamed;

public interface a_2 {}
