// Stands in for a renamed Compose scroll class that ScrollerState holds as its scroll delegate (not served as a jar):
// no members, since no caller shows any.
package scroll.fling;

public final class r0_2 {
}
