// Stands in for a Compose UI image layout value (renamed) that the image composables take: opaque.
package r2;

public interface j_2 {}
