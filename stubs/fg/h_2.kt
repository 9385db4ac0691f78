// Stand-in for the Firebase app under a renamed name (not served): opaque.
package fg

class h_2
