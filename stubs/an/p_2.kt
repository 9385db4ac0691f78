// Stands in for the paywall UI library's template paywall state (renamed; not served as a jar): no members, since
// the callers here only hand one on.
package an

class p_2
