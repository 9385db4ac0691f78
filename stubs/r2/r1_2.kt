// Stand-in for r2.r1_2, a renamed library class a merged holder keeps (not served): an opaque value.
package r2

class r1_2
