// Stand-in for the paywall UI library's screen monitor that PaywallState holds (renamed; not served): an opaque
// interface.
package tl;

public interface x_2 {
}
