// Stand-in for a Firebase Authentication listener type under its renamed name: not served here. The code only
// implements it and calls nothing on it.
package parcel;

public interface i_2 {}
