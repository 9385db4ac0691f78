// Stand-in for the paywall UI library's solid border (renamed; not served as a jar): a its width.
package app.dradenex.components

class d3_2(@JvmField val a: Float)
