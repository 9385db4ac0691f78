// Stand-in for a renamed Media3 value (not served): opaque.
package m6

class z0_2
