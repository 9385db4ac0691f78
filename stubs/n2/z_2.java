// Stands in for Compose UI's PointerInputScope (renamed).
package n2;

public interface z_2 {}
