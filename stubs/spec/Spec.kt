// Stand-in for a renamed Media3 spec (not served): opaque.
package spec

class Spec
