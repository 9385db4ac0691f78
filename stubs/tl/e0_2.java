// Stand-in for the paywall UI library's layout hints that PaywallState holds (renamed; not served): opaque.
package tl;

public class e0_2 {
}
