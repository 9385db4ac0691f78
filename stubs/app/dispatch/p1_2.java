// Stand-in for the paywall UI library's options provider that PaywallState holds (renamed; not served): opaque.
package app.dispatch;

public class p1_2 {
}
