// Stand-in for the paywall UI library's offers key (renamed; not served): opaque.
package ul

class h_2
