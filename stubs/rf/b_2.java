// Stand-in for the Play review library's ReviewManager (renamed): not served here.
package rf;

public interface b_2 {}
