// Stand-in for the paywall UI library's paywall screen configuration that PaywallState holds (renamed; not served): opaque.
package ie;

public class i_2 {
}
