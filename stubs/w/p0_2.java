// Stands in for Compose animation-core's spring spec (renamed), with its defaults.
package w;

/**
 * Holds no damping ratio, stiffness or threshold, unlike Compose's spring spec.
 */
public class p0_2 {}
