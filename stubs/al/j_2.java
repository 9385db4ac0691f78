// Stand-in for the paywall UI library's layout hints as a screen hands them to PaywallState (renamed; not served): opaque.
package al;

public class j_2 extends tl.e0_2 {
}
