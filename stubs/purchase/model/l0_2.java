// Stands in for the paywall UI library's customer-center listener (renamed): opaque.
package purchase.model;

public interface l0_2 {}
