// The paywall UI library's section model (renamed; not served as a jar): opaque.
package qk

class l0_2
