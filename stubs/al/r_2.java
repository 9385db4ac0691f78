// Stand-in for the paywall UI library's screen monitor as a screen hands it to PaywallState (renamed; not served): opaque.
package al;

public class r_2 implements tl.x_2 {
}
