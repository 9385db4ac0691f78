// Stand-in for a renamed class of the purchases library that the token cache's storage is opened with (not served
// as a jar): opaque here, it only passes through.
package hp;

public class y_2 {}
