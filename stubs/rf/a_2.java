// Stand-in for the Play review library's ReviewInfo (renamed): not served here.
package rf;

public abstract class a_2 {}
