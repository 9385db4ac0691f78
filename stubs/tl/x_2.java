// Stand-in for the paywall UI library's screen monitor that PaywallState holds (renamed; not served): opaque.
package tl;

public class x_2 {
}
