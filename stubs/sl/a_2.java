// Stand-in for the paywall UI library's merged class of static helpers (renamed; not served): only the open
// base that paywall.dismissal.PlaceholderState extends; none of its helpers is written here.
package sl;

public class a_2 {
}
