// Stands in for a Compose UI painter (renamed): opaque.
package f2;

public class b_2 {}
