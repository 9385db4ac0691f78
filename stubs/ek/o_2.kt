// Stand-in for a purchases SDK value (renamed; not served): opaque.
package ek

class o_2
