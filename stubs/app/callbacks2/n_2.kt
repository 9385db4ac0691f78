// Stand-in for a renamed view holder of Compose UI (not served as a jar) that a window's holder keeps per root: opaque.
package app.callbacks2

class n_2
