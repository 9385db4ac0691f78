// Stands in for Compose UI's ContentScale (renamed): how content is scaled into its bounds. Callers only pass
// and compare the constants in r2.i_2.
package r2;

public interface h_2 {}
