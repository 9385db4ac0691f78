// Stands in for a renamed Compose gesture class that ScrollerState holds as its gesture handler (not served as a
// jar): no members, since no caller shows any.
package scroll.fling;

public final class s0_2 {
}
