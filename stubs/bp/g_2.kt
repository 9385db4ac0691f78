// Stand-in for Material's colour scheme (renamed; not served): opaque.
package bp

class g_2
