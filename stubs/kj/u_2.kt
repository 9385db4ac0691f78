// The paywall UI library's footer (renamed; not served): opaque.
package kj

class u_2
