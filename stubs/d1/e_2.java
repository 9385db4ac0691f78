// Stands in for the Compose runtime's Composer.Empty type (renamed): the class of the empty remember-slot marker m_2.a.
package d1;

public final class e_2 {}
