// Stand-in for the paywall UI library's header (renamed; not served): its value.
package app.screen

class r0_2(@JvmField val b: Any?)
