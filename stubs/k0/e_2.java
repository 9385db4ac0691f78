// Stands in for a Compose foundation callback type (renamed) that SwipeOffsetState only holds; no caller reads it.
package k0;

public interface e_2 {}
