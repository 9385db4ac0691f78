// Stands in for a renamed locale list of Compose text (not served as a jar): opaque.
package m3

class b_2
