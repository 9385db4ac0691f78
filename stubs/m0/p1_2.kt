// Stand-in for Compose foundation's text field state (renamed; not served): opaque.
package m0

class p1_2
