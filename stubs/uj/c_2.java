// Stands in for a renamed class of the paywall UI library that its Activity hands its content (not served): opaque.
package uj;

public final class c_2 {}
