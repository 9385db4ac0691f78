// Stand-ins for two renamed classes of a merged holder's fourth form (library code not served): opaque values.
package app.tasks2

class a0_2

class a1_2

/** A customer center row's model (the paywall UI library, renamed): opaque. */
class OverlayState
