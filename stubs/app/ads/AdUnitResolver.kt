// Stand-in for the paywall UI library's validation warning of a legacy paywall (renamed; not served): opaque.
package app.ads

class AdUnitResolver
