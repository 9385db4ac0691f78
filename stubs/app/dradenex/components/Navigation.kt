// Stands in for the paywall UI library's workflow navigation (renamed; not served as a jar): the navigation of a
// screen (m0_2) and the navigation state made from it (o2_2).
package app.dradenex.components

class m0_2

class o2_2(@JvmField val navigation: m0_2)
