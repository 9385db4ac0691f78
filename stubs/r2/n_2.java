// Stands in for a Compose UI layout value (renamed) that Material 3's defaults hold: opaque.
package r2;

public final class n_2 {}
