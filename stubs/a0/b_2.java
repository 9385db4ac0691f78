// Stand-in for the paywall UI library's dialog theme that PaywallState holds (renamed; not served): opaque.
package a0;

public class b_2 {
}
