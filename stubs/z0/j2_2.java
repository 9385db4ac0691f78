// Stands in for Material 3's minimum interactive component size (renamed): the value of its composition local.
package z0;

public final class j2_2 {}
